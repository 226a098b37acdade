/**
 * One field of a split line; the fields of a line are chained through next.
 */
class ParseToken {
	/**
	 * Read whole with new String(text), so it must hold only the field, with no 0 end.
	 */
	char[] text;
	ParseToken next;
}
