/**
 * Base of MatchScreen: the cursor the fire key aims with (view), the stage that hears of every
 * tap (controller), and whether every difference has been found (active).
 */
class GameCanvas {
	World view;
	/**
	 * The stage screen; MatchScreen reports each tap to it through sendMove.
	 */
	GameCanvas2 controller;
	boolean active;

	void setActive(boolean active) {
		this.active = active;
	}
}
