/**
 * A position in screen or picture coordinates. translate and set change this point in place.
 */
class Point {
	int x;
	int y;

	/**
	 * Starts at (0, 0).
	 */
	Point() {
	}

	Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	void translate(int dx, int dy) {
		x += dx;
		y += dy;
	}

	void set(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
