/**
 * Settings of the cookie catcher: seconds between cookies, and per kind (gold, silver, bronze,
 * bonus) how long a cookie sways in tenths of a second and its chance in percent.
 */
class SaveData {
	int level;
	/**
	 * Indexed by kind: 0 gold, 1 silver, 2 bronze, 3 bonus; chances uses the same order.
	 */
	int[] delays = new int[4];
	int[] chances = new int[4];
}
