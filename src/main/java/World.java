import javax.microedition.lcdui.Graphics;

/**
 * The stage's cursor, in screen coordinates. An arrow key moves it one step at once and on
 * every update while held, speed / 500 pixels a step; a touch or drag puts it under the
 * finger. While it is not controllable it stays put.
 */
class World {
	static final int DEFAULT_SPEED = 4000;
	Point position = new Point(120, 180);
	int dx;
	int dy;
	int speed = DEFAULT_SPEED;
	boolean controllable = true;

	/**
	 * Copies into the caller's point, so the cursor cannot be moved through the returned object.
	 */
	Point getPosition(Point point) {
		point.x = position.x;
		point.y = position.y;
		return point;
	}

	void setSpeed(int speed) {
		this.speed = speed;
	}

	int getSpeed() {
		return speed;
	}

	void setControllable(boolean controllable) {
		this.controllable = controllable;
		// Losing control also ends the current move, so later updates do not keep moving the
		// cursor.
		if (!controllable)
			stop();
	}

	boolean isMoving() {
		return dx != 0 || dy != 0;
	}

	boolean isStopped() {
		return !controllable;
	}

	// A caught cookie ends the current move.
	void onCatch() {
		stop();
	}

	void move(int dx, int dy) {
		if (!controllable)
			return;
		this.dx = dx;
		this.dy = dy;
		// Takes one step at once; later updates repeat it until stop.
		update();
	}

	void moveTo(int x, int y) {
		if (controllable)
			position.set(x, y);
	}

	void stop() {
		dx = 0;
		dy = 0;
	}

	void update() {
		if (!isMoving())
			return;
		// Multiplies before dividing: at 4000 one step is 8 pixels, and at 700 it is still 1, not
		// 0.
		position.x = Display.clamp(position.x + dx * speed / 500, 0, Display.width - 1);
		// The top limit is BaseScene.origin.y, so the cursor never goes above the stage's origin.
		position.y = Display.clamp(position.y + dy * speed / 500, BaseScene.origin.y, Display.height - 1);
	}

	void draw() {
		Graphics g = Display.graphics;
		g.setColor(0xff0000);
		// A cross 13 pixels wide and high, 6 on each side of the centre.
		g.drawLine(position.x - 6, position.y, position.x + 6, position.y);
		g.drawLine(position.x, position.y - 6, position.x, position.y + 6);
	}
}
