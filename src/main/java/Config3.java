/**
 * Screen 4, the settings: clearing the saved records, or back to the hub.
 */
class Config3 extends LoadScene {
	// The level table in play: 0 to 3 pick MatchScreen.tableFirst to tableFourth.
	static int tableSet;

	Config3() {
		// Each label opens the screen id at the same index; 3 is the hub.
		super(new String[] { "清除记录", "返回" }, new int[] { 15, 3 });
	}

	// The right soft key leads back to the hub.
	void requestExit() {
		GameEngine.switchScreen(3, 0, 0, 0, true);
	}
}
