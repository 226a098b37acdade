/**
 * What follows a stage part; CurtainObstacle adds one to the part it enters.
 */
class NextScene {
}
