/**
 * One picture set of the stages: the picture (sheet) and its items. Items 2i and 2i+1 are the
 * two versions of pair i; sheet.cellCount is the number of items.
 */
class LevelDef {
	Sheet sheet = new Sheet();
	/**
	 * Pair i is items[2i] and items[2i+1], e.g. pair 3 is items 6 and 7.
	 */
	Item[] items;

	static class Sheet {
		String imageName;
		int cellCount;
	}

	static class Item {
		String imageName;
		// Position inside the picture and, inside the item, the point a check mark is centred on.
		int x;
		int y;
		int hitX;
		int hitY;
	}
}
