/**
 * The stage being played: picture set (defIndex), layout code and the range of item pairs the
 * three differences are drawn from (pickMin included, pickMax excluded).
 */
class LevelConfig {
	int defIndex;
	int layout;
	int pickMin;
	/**
	 * E.g. pickMin 2 and pickMax 6 offer pairs 2 to 5.
	 */
	int pickMax;
}
