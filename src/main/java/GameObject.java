/**
 * Base of the stage's obstacles: whether the player owns the helper character, where the
 * obstacle draws (originX, originY), a millisecond clock, and a tap handed to the stage.
 */
class GameObject {
	boolean hasCharacter;
	int originX;
	int originY;
	Object sprite;
	long lastTime;

	long currentTime() {
		return System.currentTimeMillis();
	}

	// Taps the current screen at point, as a touch of the screen would.
	void tapAt(Point point) {
		PointerEvent event = new PointerEvent(point.x, point.y);
		// Called on the engine directly, not through Game's queue, so it takes effect at once.
		GameEngine.instance.handleInput(event);
		GameEngine.instance.handlePointer(event);
	}
}
