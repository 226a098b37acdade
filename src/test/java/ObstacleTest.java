/*
 * Each test enters its stage through play. Group 1, stage 1 is number 1 * 3 + 1 = 4 counted from
 * 0, the curtain. Group 0, stage 2 is number 2, the cookies. Tests d and e play on the cookie
 * stage that c opened, so the order the names fix matters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The curtain (stage 5) and the cookie catcher (stage 3), each entered from the hub.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ObstacleTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.toHub();
	}

	// Opens the stage at group and stage from the hub and returns it.
	static GameCanvas2 play(int group, int stage) throws Exception {
		synchronized (Phone.game) {
			// Back to the hub first, so that fire on the hub starts the stage with the group and
			// stage just set.
			GameEngine.switchScreen(3, 0, 0, 0, true);
			GameEngine.storage.selected = group;
			StageCursor.index = stage;
		}
		// One frame lets the hub come up before fire is pressed.
		Phone.frames(1);
		Phone.key(-5);
		if (!Phone.reaches(2))
			throw new AssertionError("no stage");
		synchronized (Phone.game) {
			return (GameCanvas2) GameEngine.currentScene;
		}
	}

	@Test
	public void aTheCurtainClosesByStepsAndPullsBack() throws Exception {
		CurtainObstacle curtain = play(1, 1).curtain;
		assertEquals(CurtainObstacle.FULL_STEPS, curtain.curtainLevel);
		// An upward drag of more than 10 px pulls one step back.
		Phone.input.pointerPressed(120, 270);
		// A drag from y 270 to 250 is 20 px up, over the 10 px limit.
		Phone.input.pointerDragged(120, 250);
		Phone.input.pointerReleased(120, 250);
		Phone.frames(16);
		// After 16 frames the first pull has taken the curtain from FULL_STEPS to 12.
		assertEquals(12, curtain.curtainLevel);
		// Key 48, MIDP's 0 key, pulls one step too: 12 to 11.
		Phone.key(48);
		Phone.frames(16);
		assertEquals(11, curtain.curtainLevel);
		synchronized (Phone.game) {
			// At the level of the last pull the curtain waits the row's first delay, 50 s.
			curtain.lastTime -= 50001;
		}
		// With the wait moved back past 50 s, the curtain closes one step again, 11 to 12.
		Phone.frames(4);
		assertEquals(12, curtain.curtainLevel);
	}

	@Test
	public void bAnOwnedCharacterPullsTheWholeCurtainAtOnce() throws Exception {
		// The fifth of the seven saved ints marks a character as owned.
		RecordManager.save(GameConstants.CHARACTER_SAVE_FILE, new int[] { 0, 0, 0, 0, 1, 0, 0 });
		CurtainObstacle curtain = play(1, 1).curtain;
		assertTrue(curtain.hasCharacter);
		Phone.key(48);
		// With the character, one pull clears the curtain to 0 within 40 frames.
		Phone.frames(40);
		assertEquals(0, curtain.curtainLevel);
		// All seven ints go back to zero, so later stages see no character.
		RecordManager.save(GameConstants.CHARACTER_SAVE_FILE, new int[7]);
	}

	@Test
	public void cCookiesScoreWhenTappedAndLeave() throws Exception {
		CookieGame cookies = play(0, 2).cookies;
		// Points per cookie kind: gold 3, silver 2, bronze 1, bonus 0.
		int[] points = { 3, 2, 1, 0 };
		// Waits up to 8 s for the first cookie to appear.
		long end = System.currentTimeMillis() + 8000;
		while (cookies.entities.size() == 0 && System.currentTimeMillis() < end)
			Phone.frames(1);
		Entity cookie;
		int score, x, y;
		synchronized (Phone.game) {
			cookie = cookies.entities.first((Entity) null);
			score = MatchReporter.score;
			x = cookie.pos.x;
			y = cookie.pos.y;
		}
		// A cookie is drawn 50 px below its pos and is 30 px square, so +15 hits its centre. For
		// pos (100, 100) the box is (100, 150) to (130, 180).
		Phone.tap(x + 15, y + 50 + 15);
		// State 3 marks a caught cookie.
		assertEquals(3, cookie.state);
		// The caught cookie stays where it was.
		assertEquals(x, cookie.pos.x);
		assertEquals(y, cookie.pos.y);
		assertEquals(score + points[cookie.kind], MatchReporter.score);
		// Within 24 frames the caught cookie is taken off the list.
		Phone.frames(24);
		synchronized (Phone.game) {
			assertFalse(cookies.entities.items.contains(cookie));
		}
	}

	@Test
	public void dADragAcrossACookieCatchesIt() throws Exception {
		Entity cookie = new Entity();
		synchronized (Phone.game) {
			CookieGame cookies = ((GameCanvas2) GameEngine.currentScene).cookies;
			cookies.clearEntities();
			// No spawn time is ever reached, so only the test's cookie is present.
			cookies.nextSpawnTime = Long.MAX_VALUE;
			cookie.pos.set(100, 100);
			cookies.entities.add(cookie);
		}
		// The cookie stands at (100, 150) to (130, 180) on the screen; the drag passes over it.
		Phone.input.pointerPressed(60, 165);
		// The press at x 60 is still left of the box, which spans 100 to 130.
		Phone.frames(1);
		// Dragging to x 170 at y 165 crosses the box at its middle height.
		Phone.input.pointerDragged(170, 165);
		Phone.frames(1);
		Phone.input.pointerReleased(170, 165);
		assertEquals(3, cookie.state);
	}

	@Test
	public void eUncaughtCookiesSwayHideAndLeaveAndTheCountIsSavedAtTheEnd() throws Exception {
		synchronized (Phone.game) {
			CookieGame cookies = ((GameCanvas2) GameEngine.currentScene).cookies;
			cookies.clearEntities();
			cookies.nextSpawnTime = Long.MAX_VALUE;
			Entity old = new Entity();
			// old is at the end of its life, hidden is in state 2 at its hide limit, and young is
			// new.
			old.frame = CookieGame.LIFE_MAX_FRAMES;
			Entity hidden = new Entity();
			hidden.state = 2;
			hidden.frame = CookieGame.FRAME_LIMIT_HIDE;
			Entity young = new Entity();
			cookies.entities.add(old);
			cookies.entities.add(hidden);
			cookies.entities.add(young);
			// tick is set to 1 before update is called directly.
			cookies.tick = 1;
			cookies.update();
			// old moves to state 1, hidden is removed, and young's frame goes from 0 to 1.
			assertEquals(1, old.state);
			assertFalse(cookies.entities.items.contains(hidden));
			assertEquals(2, cookies.entities.size());
			assertEquals(1, young.frame);
			// The found count is saved as the second int of the option file when the stage is
			// left.
			cookies.cookiesFound = 5;
			GameEngine.switchScreen(3, 0, 0, 0, true);
		}
		assertEquals(5, RecordManager.load(GameConstants.OPTION_FILE, 2)[1]);
	}
}
