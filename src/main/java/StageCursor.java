/**
 * The stage being played within its group: the second index of MatchScreen.activeTable.
 */
class StageCursor {
	/**
	 * Static, so it outlives any one Slot; Slot loads and saves it with the group.
	 */
	static int index;

	static int currentIndex() {
		return index;
	}
}
