import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theRightSoftKeyOpensTheMenuWithItsFourItems() throws Exception {
		Phone.start();
		Phone.toHub();
		// Fire on the hub's first item starts a stage, screen 2.
		Phone.key(-5);
		assertTrue(Phone.reaches(2));
		// In a stage the right soft key opens the menu.
		Phone.key(-7);
		assertTrue(GameCanvas2.menuOpen);
		// The cursor wraps both ways over the four items.
		Phone.key(-1);
		assertEquals(3, MainMenu.selectedIndex);
		Phone.key(-2);
		Phone.key(-2);
		assertEquals(1, MainMenu.selectedIndex);
		// Options: fire turns vibration off and saves it, the right soft key closes the page.
		Phone.key(-5);
		assertTrue(OptionsMenu.visible);
		// Taps on the list behind the page, twice on the about item, do nothing.
		Phone.tap(120, 206);
		Phone.tap(120, 206);
		assertEquals(1, MainMenu.selectedIndex);
		assertFalse(AboutMenu.visible);
		Phone.key(-5);
		assertFalse(Config.isVibrationOn());
		// Vibration is the third saved option, and 1 is saved once it is off.
		assertEquals(1, RecordManager.load(GameConstants.OPTION_FILE, 3)[2]);
		Phone.key(-7);
		assertFalse(OptionsMenu.visible);
		// About, then resume: the stage carries on where it was.
		Phone.key(-2);
		Phone.key(-2);
		Phone.key(-5);
		assertTrue(AboutMenu.visible);
		Phone.key(-7);
		Phone.key(-2);
		Phone.key(-5);
		assertFalse(GameCanvas2.menuOpen);
		// After resuming, the stage's state is back at 0.
		assertEquals(0, MatchScreen.state);
		assertTrue(Phone.reaches(2));
		// Leave: the stage ends for the hub.
		Phone.key(-7);
		// Two ups from the top wrap past about to leave.
		Phone.key(-1);
		Phone.key(-1);
		Phone.key(-5);
		assertTrue(SubMenu.visible);
		Phone.key(-5);
		assertTrue(Phone.reaches(3));
	}
}
