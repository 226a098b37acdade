import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Plays the first two stages: the first with taps on the differences the level file places, the
 * second with the cursor keys and fire.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StageTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.toHub();
		// Fire on the hub's first item starts the first stage, screen 2.
		Phone.key(-5);
		if (!Phone.reaches(2))
			throw new AssertionError("no stage");
	}

	// Where on the screen pick number pick shows in the first picture, from the level file.
	static Point pickPoint(int pick) {
		// A pick's item sits at twice the pick's value in items.
		LevelDef.Item item = GameEngine.storage.initPacks().getPacks()[MatchScreen.level.defIndex].items[MatchScreen.picks[pick].value * 2];
		MatchScreen.Slot slot = MatchScreen.slots[0];
		// The picture scrolls, so x wraps at the 240-pixel width: 250 shows at 10.
		return new Point((slot.position.x + item.x + item.hitX + MatchScreen.scrollOffset) % 240, slot.position.y + item.y + item.hitY);
	}

	@Test
	public void aTapsFindTheDifferencesAndTheStageAdvances() throws Exception {
		GameCanvas2 stage;
		Phone.frames(2);
		synchronized (Phone.game) {
			stage = (GameCanvas2) GameEngine.currentScene;
			assertEquals(0, GameEngine.storage.getValue());
			// The engine updates the stage once an update: the picture scrolls one pixel.
			int scroll = MatchScreen.scrollOffset;
			// Called under the lock, so exactly one update runs between the two reads.
			GameEngine.instance.update(0, 0);
			assertEquals((scroll + 1) % 240, MatchScreen.scrollOffset);
			// No check mark shows before a difference is found (beside the cursor's cross).
			Point point = pickPoint(0);
			// Looks 3 pixels into the mark, clear of the cursor's cross lines.
			assertNotEquals(Phone.colour(MatchScreen.checkImage), Phone.pixel(point.x + 3, point.y + 3));
		}
		// The gap between the two pictures holds no item.
		Phone.tap(120, 180);
		// A tap on no item sets missPoint.
		assertNotNull(stage.missPoint);
		for (int pick = 0; pick < 3; pick++) {
			Point point;
			synchronized (Phone.game) {
				point = pickPoint(pick);
			}
			Phone.tap(point.x, point.y);
			synchronized (Phone.game) {
				assertTrue(MatchScreen.picks[pick].done);
				if (pick == 0)
					assertEquals(Phone.colour(MatchScreen.checkImage), Phone.pixel(point.x + 3, point.y + 3));
			}
		}
		// After the third find screen 7 shows, the progress moves on to 1, and the next stage
		// starts.
		assertTrue(Phone.reaches(7));
		assertEquals(1, GameEngine.storage.getValue());
		assertTrue(Phone.reaches(2));
	}

	@Test
	public void bTheCursorKeysAimAndFireFinds() throws Exception {
		Point target;
		synchronized (Phone.game) {
			// The second stage uses layout 1, the one played with the keys.
			assertEquals(1, MatchScreen.level.layout);
			target = pickPoint(0);
		}
		// Stops once the cursor is within 6 pixels on both axes, or after 80 keys.
		for (int i = 0; i < 80; i++) {
			int dx = target.x - GameCanvas2.world.position.x;
			int dy = target.y - GameCanvas2.world.position.y;
			if (Math.abs(dx) <= 6 && Math.abs(dy) <= 6)
				break;
			// -3 left, -4 right, -1 up, -2 down; x is lined up before y.
			Phone.key(dx < -6 ? -3 : dx > 6 ? -4 : dy < -6 ? -1 : -2);
		}
		// Fire at the cursor finds the difference under it.
		Phone.key(-5);
		synchronized (Phone.game) {
			assertTrue(MatchScreen.picks[0].done);
		}
	}
}
