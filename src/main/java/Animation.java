import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * A sprite animation read from an "ani_*.txt" script, one frame per line:
 * "frame=image,offsetX,offsetY,duration", the duration in calls to update. start plays it once
 * or in a loop, stop halts it; draw shows the current frame whether it plays or not.
 */
class Animation {
	// Frame images shared with other animations, by file name.
	Hashtable images = new Hashtable();
	/**
	 * Per frame: offsetX, offsetY and duration in update calls, kept at the same index as
	 * frameImages.
	 */
	Vector frames = new Vector();
	Vector frameImages = new Vector();
	int frame;
	int tick;
	boolean playing;
	boolean loop;

	void setData(Object images) {
		this.images = (Hashtable) images;
	}

	void load(String name) {
		PackReader reader = new PackReader();
		LineParser parser = new LineParser();
		char[] line = new char[256];
		char[] separators = { '=', ',' };
		// A script that cannot be opened or read leaves the animation with no frames.
		if (!reader.open(name, 1, 0) || !reader.prepareRead())
			return;
		while (reader.readLine(line, 256)) {
			// Five fields are the key, the image name and three numbers; shorter lines and other
			// keys are skipped.
			if (parser.split(line, 0, separators) < 5 || !new String(parser.head.text).equals("frame"))
				continue;
			ParseToken value = parser.head.next;
			String imageName = new String(value.text);
			Image image = (Image) images.get(imageName);
			if (image == null) {
				image = Display.loadImage(imageName);
				// A missing image draws nothing and is not kept.
				if (image != null)
					images.put(imageName, image);
			}
			// A field that is not a number throws NumberFormatException out of load.
			int[] data = new int[3];
			for (int i = 0; i < 3; i++) {
				value = value.next;
				data[i] = Integer.parseInt(new String(value.text));
			}
			// Added even when null, so frame indexes stay aligned with frames.
			frameImages.addElement(image);
			frames.addElement(data);
		}
		reader.close();
	}

	void start(boolean loop) {
		this.loop = loop;
		frame = 0;
		tick = 0;
		playing = true;
	}

	// Halts on the current frame; rewind goes back to the first.
	void stop(boolean rewind) {
		playing = false;
		if (rewind)
			frame = 0;
	}

	/**
	 * Advances the animation by one call. Returns 0 when it is not playing or a play-once
	 * animation has just shown its last frame, 1 otherwise.
	 */
	int update() {
		if (!playing || frames.size() == 0)
			return 0;
		// A duration of 0 or 1 moves on at every call.
		if (++tick >= ((int[]) frames.elementAt(frame))[2]) {
			tick = 0;
			if (frame + 1 < frames.size()) {
				frame++;
			} else if (loop) {
				frame = 0;
			} else {
				playing = false;
				return 0;
			}
		}
		return 1;
	}

	void draw(int x, int y) {
		if (frames.size() == 0)
			return;
		int[] data = (int[]) frames.elementAt(frame);
		Display.drawImage((Image) frameImages.elementAt(frame), x + data[0], y + data[1]);
	}

	int getFrame() {
		return frame;
	}

	int getFrameCount() {
		return frames.size();
	}

	boolean isPlaying() {
		return playing;
	}

	void release() {
		// The shared images stay in the table for other animations.
		frames.removeAllElements();
		frameImages.removeAllElements();
		playing = false;
	}
}
