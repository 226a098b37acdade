/**
 * A width and height pair, set once by its constructor.
 */
class Size {
	int width;
	int height;

	Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
