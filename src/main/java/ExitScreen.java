/*
 * Shows a black exit screen with a centred exit image and two corner icons loaded from /logo, and
 * maps two soft keys to leaving. Key code -7 switches to screen 3 and -6 sets AppState.running to
 * false, and either key drops the image references.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ExitScreen extends BaseScene {
	static final int OPTION_YES = 0;
	static final int OPTION_NO = 1;
	int selected;
	Image exitIcon;
	Image[] icons;

	/**
	 * Images load here, so paint can draw from the first frame.
	 */
	public ExitScreen() {
		loadImages();
	}

	/**
	 * Yields null when the resource is missing or cannot be decoded, so the image fields may hold
	 * null.
	 */
	public Image loadImage(String name) {
		try {
			return Image.createImage("/logo/" + name + ".png");
		} catch (Exception e) {
			System.out.println("load_Image:" + name + " don't exist!");
			return null;
		}
	}

	int update(int mx, int my) {
		return 0;
	}

	int render(int mx, int my) {
		paint(Display.graphics);
		return 0;
	}

	int handleEvent(KeyEvent event) {
		switch (event.keyCode) {
		case -7:
			GameEngine.switchScreen(3, 0, 0, 0, true);
			releaseImages();
			break;
		case -6:
			AppState.running = false;
			releaseImages();
		default:
			break;
		}
		return 0;
	}

	/**
	 * Repeats the key mapping in handleEvent, so a change to either key must be made in both
	 * methods.
	 */
	int handleKey(KeyEvent event) {
		switch (event.keyCode) {
		case -7:
			GameEngine.switchScreen(3, 0, 0, 0, true);
			releaseImages();
			break;
		case -6:
			AppState.running = false;
			releaseImages();
		default:
			break;
		}
		return 0;
	}

	public void releaseImages() {
		exitIcon = null;
		icons = null;
	}

	public void loadImages() {
		exitIcon = loadImage("exit");
		icons = new Image[4];
		// Loads logo images 00 to 03, but paint draws only icons 0 and 1.
		for (int i = 0; i < 4; i++) {
			icons[i] = loadImage("0" + i);
		}
	}

	/**
	 * The exit icon is centred; icons[1] is pinned to the bottom-left corner and icons[0] to the
	 * bottom-right.
	 */
	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, Display.width, Display.height);
		g.drawImage(exitIcon, Display.width / 2, Display.height / 2, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(icons[1], 0, Display.height, Graphics.BOTTOM | Graphics.LEFT);
		g.drawImage(icons[0], Display.width, Display.height, Graphics.BOTTOM | Graphics.RIGHT);
	}
}
