import java.util.Vector;

/**
 * The lines of a text wrapped by Display.splitText.
 */
class LineReader {
	Vector lines = new Vector();

	void clear() {
		lines.removeAllElements();
	}

	void add(String line) {
		lines.addElement(line);
	}

	int getLineCount() {
		return lines.size();
	}

	String getLine(int index) {
		// index must be below getLineCount, or Vector throws.
		return (String) lines.elementAt(index);
	}
}
