/**
 * One "pack_data=..." line of the pack list; id starts at 1.
 */
class PackEntry {
	/**
	 * Counts from 1, so it is one more than the entry's index in PackData.entries.
	 */
	int id;
	String name;
	int valuesA;
	int valuesB;
	int valuesC;
	int charCode;
	String imageFile;
	int flagsA;
	int flagsB;
	int flagsC;
	int flagsD;
	String dataFile;
	String defaultLabel;
	int flagsE;
	int flagsF;
	int flagsG;
	int enabled;
}
