/**
 * The player's saved settings: coins, the count of bonus cookies and whether vibration is on.
 * They are read when the class is first used and written by save.
 */
class Config {
	static int coins;
	static int cookieCount;
	static boolean vibration;

	static {
		load();
	}

	static void load() {
		// Three ints: coins, cookie count, then the vibration flag; save writes the same order.
		int[] values = RecordManager.load(GameConstants.OPTION_FILE, 3);
		coins = values[0];
		cookieCount = values[1];
		// Vibration is on until the player turns it off.
		vibration = values[2] == 0;
	}

	// The bytes written, 0 or less when saving failed.
	static int save() {
		// Vibration is stored inverted, 0 meaning on, to match load.
		return RecordManager.save(GameConstants.OPTION_FILE, new int[] { coins, cookieCount, vibration ? 0 : 1 });
	}

	static int getCoins() {
		return coins;
	}

	static void setCoins(int value) {
		coins = value;
	}

	static int getCookieCount() {
		return cookieCount;
	}

	static void setCookieCount(int value) {
		cookieCount = value;
	}

	static boolean isVibrationOn() {
		return vibration;
	}
}
