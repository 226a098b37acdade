/*
 * Drives the game's start and exit in MicroEmulator. First, a record store that reports only 100
 * free bytes makes initGame show a dialog, which fire dismisses. Then the right soft key on the
 * hub opens screen 18, and that screen's left soft key stops the loop. The tests run in name order
 * because the second relies on the hub the first leaves.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;
import org.microemu.util.RecordStoreImpl;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExitTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.toHub();
	}

	@Test
	public void aFullStorageStopsTheStartWithAMessage() throws Exception {
		Common phone = (Common) MIDletBridge.getMicroEmulator();
		RecordStoreManager saves = phone.getRecordStoreManager();
		// 100 bytes is below the 1024 that Slot.hasEnoughSpace asks for.
		phone.setRecordStoreManager(new MemoryRecordStoreManager() {
			public int getSizeAvailable(RecordStoreImpl store) {
				return 100;
			}
		});
		synchronized (Phone.game) {
			GameEngine.instance.initGame();
			assertTrue(GameEngine.dialog.isShowing());
		}
		// The real manager goes back before the key so that later saves reach it.
		phone.setRecordStoreManager(saves);
		Phone.key(-5);
		assertFalse(GameEngine.dialog.isShowing());
	}

	@Test
	public void bTheExitScreensLeftSoftKeyEndsTheGame() throws Exception {
		Phone.key(-7);
		assertTrue(Phone.reaches(18));
		Phone.key(-6);
		Phone.frames(3);
		assertFalse(AppState.running);
		// The loop ended without drawing the released exit screen and let the MIDlet go.
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
	}
}
