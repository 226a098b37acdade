/**
 * Saved purchase state of the characters of CharacterCatalog. The game sells none of them, so a
 * character counts as owned only where a saved purchase says so.
 */
class Flags {
	static boolean isSet(int character) {
		// Loads the whole record on every call; character must be an index into the loaded array.
		return RecordManager.load(GameConstants.CHARACTER_SAVE_FILE, CharacterCatalog.characterTemplates.length)[character] != 0;
	}
}
