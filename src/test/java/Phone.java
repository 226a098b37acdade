import java.awt.image.BufferedImage;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test helper: starts the real MIDlet in MicroEmulator without a display and presses its keys and
 * screen as a player would. Hold the canvas's lock (synchronized on game) to look at the game
 * between two frames.
 */
class Phone {
	static final long TIMEOUT = 15000;
	static Game game;
	static DisplayAccess input;

	static void start() throws Exception {
		// --rms memory keeps the saves off the disk; the 240 by 320 screen matches the points the
		// tests tap.
		Headless.main(new String[] { "--usesystemclassloader", "--logCallLocation", "false", "--rms", "memory",
				"--resizableDevice", "240", "320", "GameMIDlet" });
		long end = System.currentTimeMillis() + TIMEOUT;
		// Polls every 50 ms, for at most 15 s, until the MIDlet shows its Game canvas.
		while (game == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			MIDlet midlet = MIDletBridge.getCurrentMIDlet();
			if (midlet != null && javax.microedition.lcdui.Display.getDisplay(midlet).getCurrent() instanceof Game) {
				game = (Game) javax.microedition.lcdui.Display.getDisplay(midlet).getCurrent();
				input = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
			}
		}
		if (game == null)
			throw new AssertionError("the game did not start");
	}

	static void key(int keyCode) throws Exception {
		// Press and release come together, then two frames let the game handle the key.
		input.keyPressed(keyCode);
		input.keyReleased(keyCode);
		frames(2);
	}

	static void tap(int x, int y) throws Exception {
		input.pointerPressed(x, y);
		input.pointerReleased(x, y);
		frames(2);
	}

	static void frames(int count) throws Exception {
		// Only waits: the frames' time plus 50 ms of slack, while the game runs on its own thread.
		Thread.sleep(count * Game.FRAME_TIME + 50);
	}

	// The colour of the last frame shown at (x, y), and of an image's top-left pixel, as 0xRRGGBB.
	static int pixel(int x, int y) {
		// & 0xffffff drops the alpha, so results compare with those of colour.
		return ((BufferedImage) ((J2SEMutableImage) DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage()).getImage()).getRGB(x, y) & 0xffffff;
	}

	static int colour(Image image) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0] & 0xffffff;
	}

	// Waits until the given screen is the current one; false if it never is.
	static boolean reaches(int screen) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < end) {
			// Read under the lock, so screen and scene come from the same frame.
			synchronized (game) {
				// The scene has to be set too, so callers can use currentScene as soon as this
				// returns.
				if (GameEngine.getCurrentScreen() == screen && GameEngine.currentScene != null)
					return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	// From the title to the hub.
	static void toHub() throws Exception {
		if (!reaches(1))
			throw new AssertionError("no title");
		// Fire on the title opens the hub, 3.
		key(-5);
		if (!reaches(3))
			throw new AssertionError("no hub");
	}
}
