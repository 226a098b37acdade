/**
 * A rectangle given by its edges, not by width and height. contains counts the edges as inside.
 */
class Rect {
	int left;
	int top;
	int right;
	int bottom;

	Rect() {
	}

	Rect(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Edges count as inside, so Rect(0, 0, 9, 9) covers 10 by 10 pixels.
	 */
	boolean contains(Point point) {
		return point.x >= left && point.x <= right && point.y >= top && point.y <= bottom;
	}
}
