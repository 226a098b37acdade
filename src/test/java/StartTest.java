/*
 * Starts the phone, sends one key press, and checks that the engine's current scene then becomes a
 * LoadScene.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
	@Test
	public void titleThenFireLeadsToTheHub() throws Exception {
		Phone.start();
		assertTrue(Phone.reaches(1));
		Phone.key(-5);
		assertTrue(Phone.reaches(3));
		synchronized (Phone.game) {
			assertTrue(GameEngine.currentScene instanceof LoadScene);
		}
	}
}
