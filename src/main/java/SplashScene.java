/**
 * Screen 0, where the game starts: it hands over to the title on its first frame.
 */
class SplashScene extends BaseScene {
	int update(int x, int y) {
		// Goes to screen 1, the title, on the very first update.
		GameEngine.switchScreen(1, 0, 0, 0, true);
		return 0;
	}
}
