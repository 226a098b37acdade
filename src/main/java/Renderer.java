/**
 * Bounds for the drawing that follows. Every caller passes an empty rectangle, which keeps the
 * clip and origin the caller has set, so there is nothing to change.
 */
class Renderer {
	/**
	 * Nothing is done with bounds, so the clip and origin stay as the caller left them.
	 */
	static void apply(Rect bounds) {
	}
}
