import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.rms.RecordStore;

/**
 * A named text file. Mode 2 reads one kept in the phone's record store, mode 0 creates or empties
 * one there for writing, mode 1 reads one packaged with the game. Text is stored as UTF-8, one
 * record per write.
 */
class PackReader {
	int mode;
	RecordStore store;
	// The packaged file, open from open to prepareRead.
	InputStream in;
	String text;
	int position;

	/**
	 * A missing packaged file gives false; in the record-store modes any exception gives false.
	 */
	boolean open(String name, int mode, int flags) {
		this.mode = mode;
		try {
			if (mode == 1) {
				in = getClass().getResourceAsStream("/" + name);
				return in != null;
			}
			if (mode == 0) {
				// Deleting first makes mode 0 start from an empty store; a store that does not
				// exist yet throws, and that is ignored.
				try {
					RecordStore.deleteRecordStore(name);
				} catch (Exception e) {
				}
			}
			// Only mode 0 may create the store, so reading a store that was never written fails
			// here and returns false.
			store = RecordStore.openRecordStore(name, mode == 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	// Reads the whole text so that readLine can hand it out line by line.
	boolean prepareRead() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (mode == 1) {
				int b;
				while ((b = in.read()) != -1)
					bytes.write(b);
				in.close();
			} else {
				// Record ids start at 1 and are joined in id order, so writes read back in the
				// order they were added.
				for (int id = 1; id < store.getNextRecordID(); id++) {
					byte[] record = store.getRecord(id);
					if (record != null)
						bytes.write(record, 0, record.length);
				}
			}
			// Decoded as UTF-8, the same encoding write uses.
			text = new String(bytes.toByteArray(), "UTF-8");
			position = 0;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Copies the next line, without its line break, into line and ends it with a 0 character;
	 * a longer line is cut at max - 1 characters. False once the text is used up.
	 */
	boolean readLine(char[] line, int max) {
		// Also false before prepareRead and after endRead, while text is null.
		if (text == null || position >= text.length())
			return false;
		int end = text.indexOf('\n', position);
		if (end < 0)
			end = text.length();
		int length = 0;
		// Stops at max - 1 and at line.length - 1 to leave room for the 0 end; with max 256 at
		// most 255 characters are kept.
		for (int i = position; i < end && length < max - 1 && length < line.length - 1; i++) {
			// Every carriage return is dropped, so CRLF text reads like LF text.
			if (text.charAt(i) != '\r')
				line[length++] = text.charAt(i);
		}
		line[length] = 0;
		// Moves past the line break even for a cut line, so the rest of a long line is lost and
		// not read as a new line.
		position = end + 1;
		return true;
	}

	void endRead() {
		text = null;
	}

	// Appends the first length characters of data to the open file.
	boolean write(String data, String name, int length) {
		try {
			// Fails and returns false when length is longer than data.
			byte[] bytes = data.substring(0, length).getBytes("UTF-8");
			// Each call adds one more record, which prepareRead joins back in order.
			store.addRecord(bytes, 0, bytes.length);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	void close() {
		try {
			if (store != null)
				store.closeRecordStore();
		} catch (Exception e) {
		}
		// Cleared so that a second close does nothing.
		store = null;
	}
}
