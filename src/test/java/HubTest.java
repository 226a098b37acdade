/*
 * The counts given to open act as item indexes. Item 1 opens the pack browser (12), 2 the settings
 * (4), 3 screen 14, and 0 a stage, reached through screen 7. The hub must therefore start each
 * visit with its first item selected. Game state is read and changed only while holding the canvas
 * lock.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * The hub and the screens it opens, driven with the keys. Every test starts and ends on the hub;
 * the last one ends the game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HubTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.toHub();
	}

	// Moves the hub's selection down count times and opens the item.
	static void open(int count) throws Exception {
		for (int i = 0; i < count; i++)
			Phone.key(-2);
		Phone.key(-5);
	}

	@Test
	public void everyItemOpensItsScreenAndTheBackKeysReturn() throws Exception {
		open(1);
		assertTrue(Phone.reaches(12));
		Phone.key(-7);
		assertTrue(Phone.reaches(3));
		open(2);
		assertTrue(Phone.reaches(4));
		Phone.key(-7);
		assertTrue(Phone.reaches(3));
		open(3);
		assertTrue(Phone.reaches(14));
		Phone.key(-6);
		assertTrue(Phone.reaches(3));
		Phone.key(-7);
		assertTrue(Phone.reaches(18));
		Phone.key(-7);
		assertTrue(Phone.reaches(3));
		// Item 0 passes through screen 7 before the stage, screen 2, is current.
		open(0);
		assertTrue(Phone.reaches(7));
		assertTrue(Phone.reaches(2));
		// The stage is left by switching straight to the hub, under the lock.
		synchronized (Phone.game) {
			GameEngine.switchScreen(3, 0, 0, 0, true);
		}
		assertTrue(Phone.reaches(3));
	}

	@Test
	public void clearingRecordsWipesCoinsAndProgressThenShowsTheSettings() throws Exception {
		// Coins 40 and group 2 give the wipe something to clear; getValue is then 2 * 3 + index.
		synchronized (Phone.game) {
			Config.setCoins(40);
			Config.save();
			GameEngine.storage.selected = 2;
			GameEngine.storage.save();
		}
		open(2);
		assertTrue(Phone.reaches(4));
		// Fire on the settings leads to screen 15, and the left soft key returns to 4.
		Phone.key(-5);
		assertTrue(Phone.reaches(15));
		Phone.key(-6);
		assertTrue(Phone.reaches(4));
		synchronized (Phone.game) {
			// The stores were deleted, so load fills zeros. The new Slot reads those zeros, so
			// getValue is 0 * 3 + 0.
			assertEquals(0, RecordManager.load(GameConstants.OPTION_FILE, 1)[0]);
			assertEquals(0, RecordManager.load(GameConstants.SAVE_FILE, 1)[0]);
			assertEquals(0, Config.getCoins());
			assertEquals(0, GameEngine.storage.getValue());
		}
		Phone.key(-7);
		assertTrue(Phone.reaches(3));
	}

	@Test
	public void boughtUnitsAreCreditedAsTheTitleIsEntered() throws Exception {
		int coins;
		synchronized (Phone.game) {
			coins = Config.getCoins();
			// Two units are expected to bring 20 coins, credited and saved as screen 1 is entered.
			RecordStore.units = 2;
			GameEngine.switchScreen(1, 0, 0, 0, true);
			assertTrue(GameEngine.dialog.isShowing());
			assertEquals(coins + 20, Config.getCoins());
			assertEquals(coins + 20, RecordManager.load(GameConstants.OPTION_FILE, 1)[0]);
		}
		Phone.key(-5);
		assertFalse(GameEngine.dialog.isShowing());
		Phone.toHub();
	}

	@Test
	public void zExitConfirmedTwiceDestroysTheMidlet() throws Exception {
		// On screen 14 the first right soft key leaves the MIDlet running and the second ends it.
		// The name sorts last because nothing runs after it.
		open(3);
		assertTrue(Phone.reaches(14));
		Phone.key(-7);
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
		Phone.key(-7);
		Phone.frames(3);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
	}
}
