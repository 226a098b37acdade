import javax.microedition.lcdui.Graphics;

/**
 * A message over the current screen. It takes every key while it shows, and a key press or a
 * tap closes it.
 */
class Dialog {
	static final int WIDTH = 200;
	LineReader lines = new LineReader();
	boolean showing;
	// Where the box sits, relative to the screen centre.
	int offsetX;
	int offsetY;

	void show(String text, int x, int y) {
		lines.clear();
		// Wraps at WIDTH with no prefix; the box adds 10 px of padding on each side.
		Display.splitText(text, lines, WIDTH, "");
		offsetX = x;
		offsetY = y;
		showing = true;
	}

	boolean isShowing() {
		return showing;
	}

	int handleKey(KeyEvent event) {
		return 0;
	}

	int handleEvent(KeyEvent event) {
		// Any key press closes it; a release goes to handleKey and leaves it open.
		showing = false;
		return 0;
	}

	void pointerPressed(PointerEvent event) {
	}

	int pointerReleased(PointerEvent event) {
		showing = false;
		return 0;
	}

	void update(int x, int y) {
	}

	void render(int x, int y) {
		Graphics g = Display.graphics;
		int rowHeight = g.getFont().getHeight() + 2;
		// 10 px padding above and below, e.g. 3 lines of a 14 px font make 3 * 16 + 20 = 68 px.
		int height = lines.getLineCount() * rowHeight + 20;
		// The box is WIDTH + 20 wide, so left is 10 px before the centred text column.
		int left = (Display.width - WIDTH) / 2 - 10 + offsetX;
		int top = (Display.height - height) / 2 + offsetY;
		g.setColor(0);
		g.fillRect(left, top, WIDTH + 20, height);
		g.setColor(0xffffff);
		g.drawRect(left, top, WIDTH + 20, height);
		for (int i = 0; i < lines.getLineCount(); i++)
			g.drawString(lines.getLine(i), left + 10, top + 10 + i * rowHeight, Graphics.TOP | Graphics.LEFT);
	}
}
