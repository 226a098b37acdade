import javax.microedition.lcdui.Graphics;

/**
 * Screen 3, the hub every dialog returns to: a plain list of where to go. Up and down move the
 * selection, fire or a tap on an item opens its screen, and the right soft key quits.
 */
class LoadScene extends BaseScene {
	static final int ROW_HEIGHT = 30;
	String[] items;
	int[] screens;
	int selected;

	LoadScene() {
		// Each label opens the screen id at the same index.
		this(new String[] { "开始游戏", "游戏包", "设置", "退出游戏" }, new int[] { 7, 12, 4, 14 });
	}

	LoadScene(String[] items, int[] screens) {
		this.items = items;
		this.screens = screens;
	}

	/**
	 * Clears the screen and draws the lines centred, rowHeight apart, the selected one (if any)
	 * highlighted.
	 */
	static void drawLines(String[] lines, int selected, int rowHeight) {
		Graphics g = Display.graphics;
		g.setColor(0);
		g.fillRect(0, 0, Display.width, Display.height);
		// Centres the block vertically, e.g. 4 rows of 30 on a 320 px screen start at 100.
		int top = (Display.height - lines.length * rowHeight) / 2;
		for (int i = 0; i < lines.length; i++) {
			g.setColor(i == selected ? 0xffff00 : 0xffffff);
			g.drawString(lines[i], Display.width / 2, top + i * rowHeight, Graphics.TOP | Graphics.HCENTER);
		}
	}

	int render(int x, int y) {
		drawLines(items, selected, ROW_HEIGHT);
		return 0;
	}

	int handleEvent(KeyEvent event) {
		switch (event.keyCode) {
		case -1:
		case 50:
			// Adding length - 1 moves up from the first item to the last without a negative
			// remainder.
			selected = (selected + items.length - 1) % items.length;
			break;
		case -2:
		case 56:
			selected = (selected + 1) % items.length;
			break;
		case -5:
		case 53:
			GameEngine.switchScreen(screens[selected], 0, 0, 0, true);
			break;
		case -7:
			GameEngine.quit();
			break;
		}
		return 0;
	}

	int pointerReleased(PointerEvent event) {
		int top = (Display.height - items.length * ROW_HEIGHT) / 2;
		// Acts on release, not press; taps outside the list do nothing. E.g. y 165 with top 100 is
		// row 2.
		if (event.y >= top && event.y < top + items.length * ROW_HEIGHT)
			GameEngine.switchScreen(screens[(event.y - top) / ROW_HEIGHT], 0, 0, 0, true);
		return 0;
	}
}
