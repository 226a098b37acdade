import javax.microedition.midlet.MIDlet;

/**
 * The application: on its first start it loads the pack list, starts the engine on its first
 * screen and runs the canvas's loop; destroyApp ends the loop.
 */
public class GameMIDlet extends MIDlet {
	Game game;

	protected void startApp() {
		// startApp runs again after a pause; only the first start does the setup and starts the
		// loop thread.
		if (game == null) {
			AppState.midlet = this;
			AppState.running = true;
			game = new Game();
			PackManager.instance = new PackManager();
			PackManager.instance.loadPackList("pack_list.txt");
			GameEngine.instance.initGame();
			new Thread(game).start();
		}
		javax.microedition.lcdui.Display.getDisplay(this).setCurrent(game);
	}

	protected void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		AppState.running = false;
	}
}
