/**
 * One entry of GameEngine's scene stack.
 */
class SceneNode {
	/**
	 * The only thing a stack entry keeps is which scene it stands for.
	 */
	int sceneId;
}
