class MathUtil {
	// value, but never less than min: limit(80, 0) is 80, limit(-5, 0) is 0.
	static int limit(int value, int min) {
		return value < min ? min : value;
	}
}
