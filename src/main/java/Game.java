import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas and the main loop. Keys and touches are queued and handed to the
 * engine on the loop's thread, then the engine updates and the frame is painted, about 20 times
 * a second while AppState.running. A release reaches the engine only if the screen that got
 * the press is still showing, so a release never acts on the screen its press opened.
 */
class Game extends Canvas implements Runnable {
	static final int FRAME_TIME = 50;
	static final int KEY_PRESSED = 0;
	static final int KEY_RELEASED = 1;
	static final int POINTER_PRESSED = 2;
	static final int POINTER_RELEASED = 3;
	static final int POINTER_DRAGGED = 4;
	/**
	 * Filled by the UI callbacks and drained in run; each Vector method is synchronized on its
	 * own.
	 */
	Vector events = new Vector();
	BaseScene keyScene;
	BaseScene pointerScene;

	Game() {
		setFullScreenMode(true);
	}

	protected void keyPressed(int keyCode) {
		events.addElement(new int[] { KEY_PRESSED, keyCode });
	}

	protected void keyReleased(int keyCode) {
		events.addElement(new int[] { KEY_RELEASED, keyCode });
	}

	protected void pointerPressed(int x, int y) {
		events.addElement(new int[] { POINTER_PRESSED, x, y });
	}

	protected void pointerReleased(int x, int y) {
		events.addElement(new int[] { POINTER_RELEASED, x, y });
	}

	protected void pointerDragged(int x, int y) {
		events.addElement(new int[] { POINTER_DRAGGED, x, y });
	}

	void dispatch(int[] event) {
		GameEngine engine = GameEngine.instance;
		switch (event[0]) {
		case KEY_PRESSED:
			// Remembers which screen got the press, so the release can be dropped if the screen
			// has changed.
			keyScene = GameEngine.currentScene;
			engine.forwardEventTo(new KeyEvent(event[1]), engine);
			break;
		case KEY_RELEASED:
			if (keyScene == GameEngine.currentScene)
				engine.forwardEvent(new KeyEvent(event[1]), engine);
			break;
		case POINTER_PRESSED:
			pointerScene = GameEngine.currentScene;
			engine.forwardInput(new PointerEvent(event[1], event[2]), engine);
			break;
		case POINTER_RELEASED:
			if (pointerScene == GameEngine.currentScene)
				engine.forwardPointer(new PointerEvent(event[1], event[2]), engine);
			break;
		case POINTER_DRAGGED:
			// Drags, like releases, reach only the screen that got the press.
			if (pointerScene == GameEngine.currentScene)
				engine.forwardLateInput(new PointerEvent(event[1], event[2]), engine);
			break;
		}
	}

	public void run() {
		while (AppState.running) {
			long start = System.currentTimeMillis();
			synchronized (this) {
				// Stops mid-queue once running clears, so no event reaches a screen after the game
				// ends.
				while (AppState.running && events.size() > 0) {
					// First in, first out: events reach the engine in the order they came.
					int[] event = (int[]) events.elementAt(0);
					events.removeElementAt(0);
					dispatch(event);
				}
				if (AppState.running)
					GameEngine.instance.update(0, 0);
			}
			if (!AppState.running)
				break;
			repaint();
			// Waits for paint to finish, so the frame time includes drawing.
			serviceRepaints();
			// E.g. a 35 ms frame sleeps 15 ms. A longer frame still sleeps 1 ms so that other
			// threads get to run.
			long rest = FRAME_TIME - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(rest > 0 ? rest : 1);
			} catch (InterruptedException e) {
			}
		}
		// Reached whether destroyApp or a screen cleared running.
		AppState.midlet.notifyDestroyed();
	}

	// Once the game is ending nothing is drawn: the exit screens release their images as they end it.
	protected void paint(Graphics g) {
		// Takes the same lock as the update in run, so a frame is never drawn while the engine
		// updates.
		synchronized (this) {
			Display.graphics = g;
			if (AppState.running)
				GameEngine.instance.render(0, 0);
		}
	}
}
