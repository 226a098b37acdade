/**
 * A touch on the canvas, in screen coordinates.
 */
class PointerEvent {
	int x;
	int y;

	/**
	 * Coordinates are kept as given, not clamped to the screen.
	 */
	PointerEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
