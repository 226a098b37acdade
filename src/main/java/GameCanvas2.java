import javax.microedition.lcdui.Image;

/**
 * Screen 2, the stage: the pictures (MatchScreen), the obstacle named by column 1 of the stage's
 * table row (2 the curtain, 7 the cookie catcher), the cursor and the in-game menu. Once every
 * difference is found it moves on to the next stage's start, or after the last stage back to
 * the hub.
 */
class GameCanvas2 extends BaseScene {
	static final int CURTAIN = 2;
	static final int COOKIES = 7;
	// How long a miss mark shows, and how long a cleared stage stays before moving on.
	static final int MISS_TIME = 500;
	static final int CLEAR_TIME = 1000;
	// Tenths of a second a cookie sways, and its chance in percent: gold, silver, bronze, bonus.
	static final int[] COOKIE_DELAYS = { 30, 30, 40, 20 };
	/**
	 * Indexed by cookie kind; the chances add up to 100.
	 */
	static final int[] COOKIE_CHANCES = { 20, 30, 40, 10 };
	// Set from a tap until MatchScreen.onTick has dealt with it.
	static boolean inputLocked;
	static boolean menuOpen;
	// The cursor.
	static World world;
	MatchScreen match;
	CurtainObstacle curtain;
	CookieGame cookies;
	MainMenu menu;
	boolean dragging;
	Point missPoint;
	long missTime;
	long clearTime;

	GameCanvas2() {
		// Each new stage screen replaces the static cursor.
		world = new World();
		// Clears a menu flag left over from a previous stage screen.
		menuOpen = false;
		match = new MatchScreen();
		match.view = world;
		match.controller = this;
		CellPart part = new CellPart();
		// The pictures load first; the same part is then handed to the curtain.
		match.loadLevel(part);
		// Row of the saved group and the current stage: column 1 picks the obstacle, column 7 the
		// cookie spacing.
		int[] row = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()];
		if (row[1] == CURTAIN) {
			curtain = new CurtainObstacle();
			curtain.enter(part);
		} else if (row[1] == COOKIES) {
			// The row's value is the time between cookies in milliseconds.
			SaveData settings = new SaveData();
			// Integer division to whole seconds: 2500 gives 2, anything under 1000 gives 0.
			settings.level = row[7] / 1000;
			// Shared arrays; Cell.read copies their values, not the arrays themselves.
			settings.delays = COOKIE_DELAYS;
			settings.chances = COOKIE_CHANCES;
			cookies = new CookieGame();
			cookies.setCanvas(this);
			cookies.setWorld(world);
			cookies.restore(new Cell(settings));
			cookies.resume();
		}
	}

	static void setMenuOpen(boolean open) {
		menuOpen = open;
	}

	void vibrate() {
		AppState.vibrate(300);
	}

	boolean isDragging() {
		return dragging;
	}

	// MatchScreen reports each tap here; a miss shows a mark where it landed.
	void sendMove(Point point, Point[] targets, int slotCount, int reward, boolean hit) {
		if (!hit) {
			missPoint = point;
			missTime = System.currentTimeMillis();
		}
	}

	int update(int x, int y) {
		// An open menu pauses the stage: pictures, obstacles and cursor are not updated.
		if (menuOpen) {
			menu.update();
			return 0;
		}
		// The menu has closed since the last frame; it is disposed once, here.
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
		match.onTick();
		match.advanceScroll();
		if (curtain != null)
			curtain.updateFrame();
		if (cookies != null)
			cookies.update();
		world.update();
		// In state 3 the first frame stamps the time, and CLEAR_TIME later the screen changes: 3
		// is the hub, 7 the next stage's start.
		if (MatchScreen.state == 3) {
			long now = System.currentTimeMillis();
			if (clearTime == 0)
				clearTime = now;
			else if (now - clearTime > CLEAR_TIME)
				// After the last stage the progress is back at the first one.
				GameEngine.switchScreen(GameEngine.storage.getValue() == 0 ? 3 : 7, 0, 0, 0, true);
		}
		return 0;
	}

	int render(int x, int y) {
		match.render(origin.x, origin.y);
		// The miss mark shows for MISS_TIME, switching between its two images with the engine's
		// blink.
		if (missPoint != null && System.currentTimeMillis() - missTime < MISS_TIME) {
			Image mark = MatchScreen.errorImages[GameEngine.blink ? 0 : 1];
			// Centred on the tapped point.
			Display.drawImage(mark, missPoint.x - mark.getWidth() / 2, missPoint.y - mark.getHeight() / 2);
		}
		if (cookies != null)
			cookies.paint(origin.x, origin.y);
		if (curtain != null)
			curtain.renderAt(curtain.originX, curtain.originY);
		// The cursor draws after the pictures and obstacles so it stays on top; only the menu
		// covers it.
		world.draw();
		if (menuOpen)
			menu.render(origin.x, origin.y);
		return 0;
	}

	int handleEvent(KeyEvent event) {
		if (menuOpen) {
			menu.handleEvent(event);
			return 0;
		}
		switch (event.keyCode) {
		case -7:
			// A fresh menu each time; update disposes it after it closes.
			menu = new MainMenu();
			menu.setParent(this);
			setMenuOpen(true);
			break;
		case -1:
			// An arrow key starts a move in that direction; its release stops it in handleKey.
			world.move(0, -1);
			break;
		case -2:
			world.move(0, 1);
			break;
		case -3:
			world.move(-1, 0);
			break;
		case -4:
			world.move(1, 0);
			break;
		case -5:
			match.onAction(event);
			break;
		case 48:
			// The 0 key reaches only the curtain; on other stages it does nothing.
			if (curtain != null)
				curtain.onKeyEvent(event);
			break;
		}
		return 0;
	}

	// Releasing a key ends the cursor's move.
	int handleKey(KeyEvent event) {
		// Any key's release stops the cursor, even a key that did not move it.
		world.stop();
		return 0;
	}

	int pointerPressed(PointerEvent event) {
		if (menuOpen) {
			menu.handlePointer(event);
			return 0;
		}
		// The cursor jumps to the touch before the obstacles see it.
		world.moveTo(event.x, event.y);
		if (curtain != null)
			curtain.onPointerDown(event);
		// A touch the cookie catcher takes (nonzero) does not reach the pictures.
		if (cookies == null || cookies.onTouch(event) == 0)
			match.onTouch(event);
		return 0;
	}

	int pointerDragged(PointerEvent event) {
		if (menuOpen)
			return 0;
		dragging = true;
		world.moveTo(event.x, event.y);
		if (curtain != null)
			curtain.onPointerDragged(event);
		return 0;
	}

	int pointerReleased(PointerEvent event) {
		// Reaches the curtain even while the menu is open.
		dragging = false;
		if (curtain != null)
			curtain.onPointerUp(event);
		return 0;
	}

	/**
	 * Each obstacle exists only on its own kind of stage, hence the null checks.
	 */
	void releaseImages() {
		match.releaseImages();
		if (curtain != null)
			curtain.onRelease();
		if (cookies != null)
			cookies.release();
		if (menu != null)
			menu.dispose();
	}
}
