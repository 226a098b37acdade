/*
 * Checks the pack browser, screen 12 (the hub's item 1), and PackManager's reading of
 * "pack_list.txt" from the record store. Tests run in name order. Test a ends on the hub, b
 * rewrites the list the game saved at start, and c reopens the browser on the reloaded list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PackTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.toHub();
	}

	static String shownText() {
		String text = "";
		// All lines of the browser's text are joined so they can be compared with one whole
		// description.
		for (int i = 0; i < ((PackSelectScreen) GameEngine.currentScene).packList.getLineCount(); i++)
			text += ((PackSelectScreen) GameEngine.currentScene).packList.getLine(i);
		return text;
	}

	static String description(int pack) {
		// The shown text has each ASCII comma replaced by U+FF0C, the full-width comma.
		return GameConstants.PACK_DESCRIPTIONS[pack].replace(',', '\uff0c');
	}

	@Test
	public void aTheBrowserShowsEachPackInTurnAndGoesBack() throws Exception {
		Phone.key(-2);
		Phone.key(-5);
		assertTrue(Phone.reaches(12));
		synchronized (Phone.game) {
			assertEquals(3, PackSelectScreen.packCount);
			assertEquals(description(0), shownText());
		}
		// The right key steps to the next pack and wraps from 2 to 0.
		int[] order = { 1, 2, 0 };
		for (int i = 0; i < 3; i++) {
			Phone.key(-4);
			synchronized (Phone.game) {
				assertEquals(order[i], PackSelectScreen.selectedIndex);
				assertEquals(description(order[i]), shownText());
			}
		}
		// The left key wraps back from 0 to 2.
		Phone.key(-3);
		assertEquals(2, PackSelectScreen.selectedIndex);
		// The right-hand slot of the bottom bar goes back.
		Phone.tap(200, 310);
		assertTrue(Phone.reaches(3));
	}

	@Test
	public void bASavedPackListIsReadBackNotRewritten() throws Exception {
		// In the saved list a comment follows the header and the first pack (the second record) is
		// renamed.
		byte[] line = "pack_data=1,X,0,0,0,65,Pack_001.png,0,0,0,0,pack_01.txt,NULL,0,0,0,1\r\n".getBytes("UTF-8");
		byte[] header = "packlist_header=1,3\r\n# a comment, with a comma\r\n".getBytes("UTF-8");
		// Opening with false needs the store to exist, so the game must have saved the list at
		// start.
		RecordStore store = RecordStore.openRecordStore("pack_list.txt", false);
		store.setRecord(1, header, 0, header.length);
		// The header is record 1 and the first pack record 2, matching PackReader's one record per
		// write.
		store.setRecord(2, line, 0, line.length);
		store.closeRecordStore();
		// Reloading reads the saved list instead of writing a new one.
		new PackManager().reloadPackList();
		// The comment line is skipped: the count stays 3 and the first name is the edited X.
		assertEquals(3, PackManager.packData.header.count);
		assertEquals("X", PackManager.packData.entries[0].name);
		// The other entries keep ids counted from 1, so index i holds id i + 1.
		for (int i = 1; i < 3; i++) {
			assertEquals(i + 1, PackManager.packData.entries[i].id);
			assertEquals(description(i), PackManager.packData.entries[i].name);
			assertEquals(GameConstants.PACK_DATA_FILES[i], PackManager.packData.entries[i].dataFile);
			assertEquals(1, PackManager.packData.entries[i].enabled);
		}
		// The lookups hand a pack's label and picture back in the buffer.
		StringBuffer label = new StringBuffer();
		StringBuffer picture = new StringBuffer();
		// Pack id 2 is entry index 1. Both lookups return 0 here and fill the buffer.
		assertEquals(0, PackManager.getPackBText(2, label, 64));
		assertEquals(0, PackManager.instance.getPackCharText(2, picture, 64));
		assertEquals(GameConstants.PACK_DEFAULT_LABELS[1], label.toString());
		assertEquals(GameConstants.PACK_IMAGE_FILES[1], picture.toString());
	}

	@Test
	public void cATextLongerThanFiveLinesScrolls() throws Exception {
		Phone.key(-2);
		Phone.key(-5);
		assertTrue(Phone.reaches(12));
		synchronized (Phone.game) {
			// Eight lines, more than the five that fit in the text area.
			PackManager.packData.entries[0].name = "\u4e00\n\u4e8c\n\u4e09\n\u56db\n\u4e94\n\u516d\n\u4e03\n\u516b";
			((PackSelectScreen) GameEngine.currentScene).showPack(0);
		}
		// The down key scrolls from 0 to 1.
		Phone.key(-2);
		assertEquals(1, PackSelectScreen.scrollOffset);
		// The scroll-down button under the text.
		Phone.tap(220, 275);
		// The button scrolls from 1 to 2, and the up key back to 1.
		assertEquals(2, PackSelectScreen.scrollOffset);
		Phone.key(-1);
		assertEquals(1, PackSelectScreen.scrollOffset);
		// The scroll track shows, its thumb a third of the way down (one line of three).
		synchronized (Phone.game) {
			// The pixel at (217, 135) must have the thumb image's colour.
			assertEquals(Phone.colour(((PackSelectScreen) GameEngine.currentScene).scrollThumbImage), Phone.pixel(217, 135));
		}
	}
}
