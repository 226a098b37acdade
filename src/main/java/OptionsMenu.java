/**
 * The in-game menu's options page: fire turns vibration on or off and saves it, the right soft
 * key closes the page.
 */
class OptionsMenu {
	static boolean visible;

	void handleKey(KeyEvent event) {
		// Both -5 and the 5 key (code 53) act as fire; every toggle is saved at once.
		if (event.keyCode == -5 || event.keyCode == 53) {
			Config.vibration = !Config.vibration;
			Config.save();
		}
	}

	void handleEvent(KeyEvent event) {
		if (event.keyCode == -7)
			visible = false;
	}

	void render(int x, int y) {
		LoadScene.drawLines(new String[] { Config.isVibrationOn() ? "震动：开" : "震动：关", "确定键：切换", "右软键：返回" }, 0, LoadScene.ROW_HEIGHT);
	}
}
