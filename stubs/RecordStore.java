/**
 * STAND-IN for the billing service that counts the units a player bought (not the phone's
 * javax.microedition.rms.RecordStore). No purchase can be made here: it answers that none was
 * bought. Only a test may set units, to see how the title credits them.
 */
class RecordStore {
	static int units;
	static int total;
	static int previousTotal;

	// The units bought since the last query; they are collected, so the next query has none.
	static int query(String message, int maxLength) {
		int collected = units;
		units = 0;
		return collected;
	}

	static void setTotal(int value) {
		previousTotal = total;
		total = value;
	}

	static int getTotal() {
		return total;
	}

	// Undoes the last setTotal.
	static void rollback() {
		total = previousTotal;
	}
}
