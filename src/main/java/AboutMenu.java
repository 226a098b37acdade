/**
 * The in-game menu's about page: the developer information, its columns one block after the
 * other. The right soft key closes it.
 */
class AboutMenu {
	static boolean visible;
	String[] lines;

	AboutMenu() {
		String[][] columns = DeveloperInfo.DEVELOPER_INFO;
		lines = new String[columns[0].length + columns[1].length];
		System.arraycopy(columns[0], 0, lines, 0, columns[0].length);
		System.arraycopy(columns[1], 0, lines, columns[0].length, columns[1].length);
	}

	void handleEvent(KeyEvent event) {
		if (event.keyCode == -7)
			visible = false;
	}

	void render(int x, int y) {
		LoadScene.drawLines(lines, -1, Display.height / lines.length);
	}
}
