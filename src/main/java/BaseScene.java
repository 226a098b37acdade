/**
 * A screen of the game. GameEngine builds one per screen id, calls init and enter, then each
 * frame update and render, hands it key presses (handleEvent), key releases (handleKey) and
 * touches, and finally onExit and release. The defaults do nothing, so a screen overrides only
 * what it needs.
 */
class BaseScene {
	// Top-left corner of the game area: the stage and its overlays draw 50 px below the screen top.
	static Point origin = new Point(0, 50);
	int id;

	void setId(int id) {
		this.id = id;
	}

	int getId() {
		return id;
	}

	void init() {
	}

	void enter(int param) {
	}

	void onExit(int param) {
	}

	void release() {
		// Subclasses free their images in releaseImages, so release needs no override.
		releaseImages();
	}

	void releaseImages() {
	}

	int getState() {
		return 0;
	}

	// 0 lets a pending screen switch complete.
	int getStatus() {
		return 0;
	}

	int update(int x, int y) {
		return 0;
	}

	int render(int x, int y) {
		return 0;
	}

	/**
	 * Key presses arrive here; handleKey gets the releases.
	 */
	int handleEvent(KeyEvent event) {
		return 0;
	}

	int handleKey(KeyEvent event) {
		return 0;
	}

	int pointerPressed(PointerEvent event) {
		return 0;
	}

	int pointerReleased(PointerEvent event) {
		return 0;
	}

	int pointerDragged(PointerEvent event) {
		return 0;
	}

	// GameEngine.quit asks the current screen to exit: the exit screen opens.
	void requestExit() {
		GameEngine.switchScreen(18, 0, 0, 0, true);
	}

	void resume() {
	}
}
