/**
 * The game's drawing colours, set up once by GameEngine.initGame.
 */
class ColorPalette {
	// Colour of the bars between the pictures of a stage.
	int barColor;

	void init(int color) {
		// A later call simply replaces the bar colour set before.
		barColor = color;
	}
}
