/**
 * The "packlist_header=version,count" line of the pack list.
 */
class PackHeader {
	int version;
	/**
	 * The number of packs listed; PackData has room for GameConstants.MAX_PACKS of them.
	 */
	int count;
}
