/**
 * Receives the results of a stage: the cookie catcher's score and the clear of a stage, which
 * moves the saved progress to the next stage (after the last one, back to the first).
 */
class MatchReporter {
	static int score;

	static void reportScore(int value) {
		score = value;
	}

	static void report(int group, int stage, int[] found, int count) {
		StageCursor.index = stage + 1;
		GameEngine.storage.selected = group;
		// After a group's last stage, progress moves to the first stage of the next group, and
		// after the last group back to group 0.
		if (StageCursor.index >= MatchScreen.activeTable[group].length) {
			StageCursor.index = 0;
			GameEngine.storage.selected = (group + 1) % MatchScreen.activeTable.length;
		}
		GameEngine.storage.save();
	}
}
