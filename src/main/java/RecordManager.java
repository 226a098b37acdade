import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

/**
 * The game's saves in the phone's record store: each save is a list of ints kept in the first
 * record of a store named after its file.
 */
class RecordManager {
	// The stores "clear records" wipes: the settings and the stage progress.
	static final String[] CLEARED_STORES = { GameConstants.OPTION_FILE, GameConstants.SAVE_FILE };

	void clearAll() {
		for (int i = 0; i < CLEARED_STORES.length; i++) {
			try {
				RecordStore.deleteRecordStore(CLEARED_STORES[i]);
			} catch (Exception e) {
				// Nothing saved there yet.
			}
		}
		// Runs after the deletes, so the settings are read from the emptied store.
		Config.load();
		// A new Slot reads the wiped progress, which load gives as zeros.
		GameEngine.storage = new Slot();
	}

	// The count ints saved under name; zeros for what was never saved.
	static int[] load(String name, int count) {
		int[] values = new int[count];
		try {
			// Opened without create, so a missing store throws here and leaves all zeros instead
			// of making an empty store.
			RecordStore store = RecordStore.openRecordStore(name, false);
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
			// Stops early on a shorter record: an 8-byte record read with count 3 gives two values
			// and a 0.
			for (int i = 0; i < count && in.available() > 0; i++)
				values[i] = in.readInt();
			store.closeRecordStore();
		} catch (Exception e) {
			// Nothing saved yet.
		}
		return values;
	}

	// Saves values under name and returns the bytes written, 0 when the store refused them.
	static int save(String name, int[] values) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			for (int i = 0; i < values.length; i++)
				out.writeInt(values[i]);
			byte[] data = bytes.toByteArray();
			RecordStore store = RecordStore.openRecordStore(name, true);
			// The first save adds the record; later saves overwrite record 1, so a store holds one
			// record.
			if (store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else
				store.setRecord(1, data, 0, data.length);
			store.closeRecordStore();
			// Four bytes per int: saving 2 values returns 8.
			return data.length;
		} catch (Exception e) {
			return 0;
		}
	}
}
