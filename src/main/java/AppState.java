import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Application-wide state and services: the running MIDlet, the main loop's running flag,
 * number drawing, vibration and the frame images shared by all animations. The game ships no
 * sound files, so the sound calls have nothing to play.
 */
class AppState {
	static GameMIDlet midlet;
	// The main loop runs while this is true; clearing it ends the game.
	static boolean running;
	static boolean musicPlaying;
	// Frame images of the ani_*.txt scripts by file name, loaded once for every Animation.
	static Hashtable animationData = new Hashtable();

	/**
	 * Draws value with the digit strip so that its last digit ends at x, and returns the width
	 * drawn. The strip holds ten equal cells, 0 to 9. A value above maxDigits digits shows the
	 * largest one that fits; spacing is added between digits (negative overlaps them).
	 */
	static int drawNumber(int x, int y, Image digits, int value, int maxDigits, int spacing) {
		// limit is 10 to the power maxDigits, e.g. maxDigits 3 caps 1234 at 999.
		int limit = 1;
		for (int i = 0; i < maxDigits; i++)
			limit *= 10;
		if (value >= limit)
			value = limit - 1;
		int digitWidth = digits.getWidth() / 10;
		int width = 0;
		// Draws right to left. The do-while draws 0 as one digit. E.g. 305 with digitWidth 8 and
		// spacing 1 draws at x-8, x-17 and x-26 and returns 26.
		do {
			width += digitWidth;
			// Digit d's cell in the strip starts at d * digitWidth.
			Display.graphics.drawRegion(digits, (value % 10) * digitWidth, 0, digitWidth, digits.getHeight(), 0, x - width, y, 0);
			value /= 10;
			if (value > 0)
				width += spacing;
		} while (value > 0);
		return width;
	}

	static void playMusic(int track, boolean loop) {
	}

	static void playSound(int id, boolean loop) {
	}

	// Vibrates for the given milliseconds when the player has vibration on.
	static void vibrate(int duration) {
		// Needs AppState.midlet set, which startApp does before the loop runs.
		if (Config.isVibrationOn())
			javax.microedition.lcdui.Display.getDisplay(midlet).vibrate(duration);
	}

	// True when the straight move from one point to the other passes through the rectangle.
	static boolean crossesRect(Point from, Point to, Rect rect) {
		int dx = to.x - from.x;
		int dy = to.y - from.y;
		// One sample per step along the longer axis, so no pixel of the line is skipped; equal
		// points test just that point.
		int steps = Math.max(Math.abs(dx), Math.abs(dy));
		Point point = new Point();
		for (int i = 0; i <= steps; i++) {
			// The guard keeps a zero-length move from dividing by 0; the division rounds towards
			// zero.
			point.x = from.x + (steps == 0 ? 0 : dx * i / steps);
			point.y = from.y + (steps == 0 ? 0 : dy * i / steps);
			if (rect.contains(point))
				return true;
		}
		return false;
	}
}
