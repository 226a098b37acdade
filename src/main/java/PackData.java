/**
 * The pack list: its header and room for GameConstants.MAX_PACKS entries, all allocated.
 */
class PackData {
	PackHeader header = new PackHeader();
	PackEntry[] entries = new PackEntry[GameConstants.MAX_PACKS];

	/**
	 * Fills every slot, so no entry of entries is ever null.
	 */
	PackData() {
		for (int i = 0; i < entries.length; i++)
			entries[i] = new PackEntry();
	}
}
