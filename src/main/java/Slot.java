import java.util.Vector;
import javax.microedition.rms.RecordStore;

/**
 * The player's place in the game and the stage pictures. Stages come in groups of three: the
 * group is selected, the stage in it StageCursor.index; both are saved as the progress. The
 * pictures are read once from the packaged level file.
 */
class Slot {
	static final String LEVEL_FILE = "level_data.txt";
	// Room the saves need in the record store.
	static final int MIN_SPACE = 1024;
	int selected;
	LevelDef[] packs;

	Slot() {
		// Two ints, the group and then the stage in it; both are zero before the first save.
		int[] progress = RecordManager.load(GameConstants.SAVE_FILE, 2);
		selected = progress[0];
		// The stage lives in the static StageCursor, so every Slot shares it.
		StageCursor.index = progress[1];
	}

	/**
	 * Opens with create, so the check also makes the save store when it is missing; any failure
	 * counts as too little space.
	 */
	static boolean hasEnoughSpace() {
		try {
			RecordStore store = RecordStore.openRecordStore(GameConstants.SAVE_FILE, true);
			int available = store.getSizeAvailable();
			store.closeRecordStore();
			return available >= MIN_SPACE;
		} catch (Exception e) {
			return false;
		}
	}

	int getSelected() {
		return selected;
	}

	// The stage's number over all groups, counted from 0.
	int getValue() {
		// Group 2, stage 1 gives 2 * 3 + 1 = 7.
		return selected * 3 + StageCursor.index;
	}

	void save() {
		// Same order as the constructor reads: group first, then stage.
		RecordManager.save(GameConstants.SAVE_FILE, new int[] { selected, StageCursor.index });
	}

	/**
	 * Reads the level file on the first call. Its lines are "sheet=picture,item count", starting
	 * a picture set, and "item=image,x,y,hitX,hitY" for each of its items.
	 */
	Slot initPacks() {
		// Read only once; a file that failed to open leaves an empty array, and that is not read
		// again.
		if (packs != null)
			return this;
		Vector defs = new Vector();
		LevelDef def = null;
		int count = 0;
		PackReader reader = new PackReader();
		LineParser parser = new LineParser();
		char[] line = new char[256];
		char[] separators = { '=', ',' };
		if (reader.open(LEVEL_FILE, 1, 0) && reader.prepareRead()) {
			while (reader.readLine(line, 256)) {
				// Lines with fewer than two fields, blank ones among them, are skipped.
				if (parser.split(line, 0, separators) < 2)
					continue;
				String key = new String(parser.head.text);
				ParseToken value = parser.head.next;
				if (key.equals("sheet")) {
					def = new LevelDef();
					def.sheet.imageName = new String(value.text);
					// The count sizes def.items, so a sheet may list at most that many items.
					def.sheet.cellCount = Integer.parseInt(new String(value.next.text));
					def.items = new LevelDef.Item[def.sheet.cellCount];
					count = 0;
					defs.addElement(def);
				} else if (key.equals("item")) {
					LevelDef.Item item = new LevelDef.Item();
					item.imageName = new String(value.text);
					// Each field moves value on by one token: image, x, y, hitX, hitY in that
					// order.
					item.x = Integer.parseInt(new String((value = value.next).text));
					item.y = Integer.parseInt(new String((value = value.next).text));
					item.hitX = Integer.parseInt(new String((value = value.next).text));
					item.hitY = Integer.parseInt(new String((value = value.next).text));
					// Items belong to the latest sheet line, so a sheet line must come before its
					// items.
					def.items[count++] = item;
				}
			}
			reader.close();
		}
		// Sheets keep the order they have in the file.
		packs = new LevelDef[defs.size()];
		defs.copyInto(packs);
		return this;
	}

	LevelDef[] getPacks() {
		return packs;
	}
}
