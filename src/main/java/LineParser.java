/**
 * Splits a line such as "key=value1,value2" into fields at any of the separator characters.
 * The line ends at its first 0 character or at the end of the array.
 */
class LineParser {
	// The first field of the last split line, usually the key.
	ParseToken head;

	// Splits line from start on, chains the fields from head and returns how many there are.
	int split(char[] line, int start, char[] separators) {
		head = null;
		ParseToken last = null;
		int count = 0;
		int from = start;
		// i runs one past the end, so the last field closes at the end of the array.
		for (int i = start; i <= line.length; i++) {
			if (i < line.length && line[i] != 0 && !isSeparator(line[i], separators))
				continue;
			ParseToken token = new ParseToken();
			// Adjacent separators give empty fields, e.g. "a,,b" gives three fields.
			token.text = new char[i - from];
			System.arraycopy(line, from, token.text, 0, i - from);
			if (last == null)
				head = token;
			else
				last.next = token;
			last = token;
			count++;
			from = i + 1;
			if (i == line.length || line[i] == 0)
				break;
		}
		// A line with no characters has no fields.
		return count == 1 && head.text.length == 0 ? 0 : count;
	}

	boolean isSeparator(char c, char[] separators) {
		for (int i = 0; i < separators.length; i++) {
			if (separators[i] == c)
				return true;
		}
		return false;
	}

	// Drops the fields of a line once the caller is done with them.
	void release(ParseToken token) {
		// Forgets head only when handed head itself; any other token is left as it is.
		if (token == head)
			head = null;
	}
}
