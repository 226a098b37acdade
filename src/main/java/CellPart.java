/**
 * The part of a stage being entered, handed to MatchScreen.loadLevel and the obstacle's enter.
 */
class CellPart {
	NextScene next;

	void add(NextScene next) {
		// Holds only the latest scene; a second add replaces the first.
		this.next = next;
	}

	// The level's settings for this part; table rows set everything MatchScreen needs.
	LevelConfig configure(LevelConfig config) {
		return config;
	}
}
