/**
 * Looks up the colour palette in use; the game has the one GameEngine sets up.
 */
class Palette {
	/**
	 * Always 0, as there is only one palette.
	 */
	static int getCurrentPalette() {
		return 0;
	}

	/**
	 * Every index gives the same renderer.
	 */
	static ColorPalette getPalette(int index) {
		return GameEngine.renderer;
	}
}
