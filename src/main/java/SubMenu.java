/**
 * The in-game menu's "leave" page: fire leaves the stage for the hub, the right soft key stays.
 */
class SubMenu {
	static boolean visible;

	void handleEvent(KeyEvent event) {
		switch (event.keyCode) {
		case -5:
		case 53:
			visible = false;
			// The menu flag is cleared before leaving for screen 3, the hub.
			GameCanvas2.setMenuOpen(false);
			GameEngine.switchScreen(3, 0, 0, 0, true);
			break;
		case -7:
			visible = false;
			break;
		}
	}

	void render(int x, int y) {
		LoadScene.drawLines(new String[] { "离开本关，回到主菜单？", "确定键：离开", "右软键：继续游戏" }, -1, LoadScene.ROW_HEIGHT);
	}
}
