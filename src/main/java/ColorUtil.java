class ColorUtil {
	// Packs red, green and blue (0..255 each) into 0xRRGGBB.
	static int rgb(int red, int green, int blue) {
		// Each part must be 0..255, or it spills into the next channel. E.g. rgb(255, 128, 0) is
		// 0xFF8000.
		return (red << 16) | (green << 8) | blue;
	}
}
