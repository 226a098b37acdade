import javax.microedition.lcdui.Graphics;

/**
 * A notice that, while visible, swallows all input. Its level and tab choose what it is about;
 * it shows its text at the screen centre.
 */
class Popup {
	boolean visible;
	int level;
	int tab;
	String text;

	void init() {
		text = null;
	}

	boolean isVisible() {
		return visible;
	}

	void setVisible(boolean visible) {
		this.visible = visible;
	}

	void setLevel(int level) {
		this.level = level;
	}

	void setTab(int tab) {
		this.tab = tab;
	}

	void setText(String text) {
		this.text = text;
	}

	void update() {
	}

	/**
	 * Draws nothing until setText gives text, and init clears it again; x and y shift it from the
	 * screen's centre.
	 */
	void render(int x, int y) {
		if (text == null)
			return;
		Display.graphics.setColor(0xffffff);
		// TOP | HCENTER centres the text across and hangs it just below the middle of the screen.
		Display.graphics.drawString(text, Display.width / 2 + x, Display.height / 2 + y, Graphics.TOP | Graphics.HCENTER);
	}
}
