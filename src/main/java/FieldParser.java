class FieldParser {
	static int parseInt(String field) {
		return Integer.parseInt(field.trim());
	}
}
