/**
 * Holds the settings an obstacle restores from.
 */
class Cell {
	// Reset to 0 when the stage start and the hub are built.
	static int index;
	SaveData data;

	Cell(SaveData data) {
		this.data = data;
	}

	// Copies the held settings into saveData and returns it.
	SaveData read(SaveData saveData) {
		// Copies element by element, so saveData's arrays must exist with at least 4 entries.
		saveData.level = data.level;
		for (int i = 0; i < 4; i++) {
			saveData.delays[i] = data.delays[i];
			saveData.chances[i] = data.chances[i];
		}
		return saveData;
	}
}
