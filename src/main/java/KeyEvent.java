/**
 * A key press or release as the canvas received it: keyCode is the MIDP code (-1 up, -2 down,
 * -3 left, -4 right, -5 fire, -6 left soft, -7 right soft, 48..57 the digits).
 */
class KeyEvent {
	int keyCode;

	KeyEvent(int keyCode) {
		// Game builds one for every queued key event, press or release alike.
		this.keyCode = keyCode;
	}
}
