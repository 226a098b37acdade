import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's screen helpers (not lcdui's Display): the graphics of the frame being painted, the
 * 240x320 screen, packaged images, random numbers and text layout.
 */
class Display {
	static Graphics graphics;
	static int width = 240;
	static int height = 320;
	// When true, PackManager neither reads nor writes its pack list.
	static boolean storageDisabled;
	static Random random = new Random();

	// Loads a packaged image by its bare file name; a missing file gives null.
	static Image loadImage(String name) {
		try {
			// Resource paths start at the root of the jar, hence the slash. Any failure, not only
			// a missing file, returns null.
			return Image.createImage("/" + name);
		} catch (Exception e) {
			System.out.println("load_Image:" + name + " don't exist!");
			return null;
		}
	}

	// MIDP frees an image once nothing refers to it, so the caller only drops its reference.
	static void releaseImage(Image image) {
	}

	// Draws with the top-left corner at (x, y); a null image draws nothing.
	static void drawImage(Image image, int x, int y) {
		if (image != null)
			graphics.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	// From min to max, both included.
	static int random(int min, int max) {
		// max below min makes the bound 0 or less, and nextInt then throws. E.g. random(1, 6)
		// gives 1 to 6.
		return min + random.nextInt(max - min + 1);
	}

	// From min up to max, max excluded.
	static int randomInt(int min, int max) {
		// max must be above min, because nextInt needs a positive bound.
		return min + random.nextInt(max - min);
	}

	static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Breaks text into lines no wider than width in the small font, at any character, and adds
	 * them to lines, each led by prefix.
	 */
	static void splitText(String text, LineReader lines, int width, String prefix) {
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			// A newline ends the line and is not kept; two in a row give an empty line.
			if (text.charAt(i) == '\n') {
				lines.add(prefix + text.substring(start, i));
				start = i + 1;
			} else if (i > start && font.substringWidth(text, start, i + 1 - start) > width) {
				lines.add(prefix + text.substring(start, i));
				// The character that overflowed starts the next line.
				start = i;
			}
		}
		// Neither a trailing newline nor empty text adds an empty line.
		if (start < text.length())
			lines.add(prefix + text.substring(start));
	}

	/**
	 * Draws one line of text in color. When outline is above 0 the text is first drawn that many
	 * pixels around in outlineColor. spacing is not used by a single line.
	 */
	static void drawText(String text, int x, int y, int anchor, int color, int outlineColor, int spacing, int outline) {
		// Four copies offset up, down, left and right, drawn first so the main colour lands on
		// top; the diagonals stay uncovered.
		if (outline > 0) {
			graphics.setColor(outlineColor);
			graphics.drawString(text, x - outline, y, anchor);
			graphics.drawString(text, x + outline, y, anchor);
			graphics.drawString(text, x, y - outline, anchor);
			graphics.drawString(text, x, y + outline, anchor);
		}
		graphics.setColor(color);
		graphics.drawString(text, x, y, anchor);
	}
}
