/**
 * One cookie of CookieGame. state: 0 appear, 1 sway, 2 hide, 3 caught or escaping; kind: 0 gold,
 * 1 silver, 2 bronze, 3 bonus.
 */
class Entity {
	Point pos = new Point();
	int state;
	int kind;
	/**
	 * A new Entity starts at state 0, appear, and kind 0, gold.
	 */
	int frame;
	long startTime;
}
