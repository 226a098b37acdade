/**
 * Screen scene with no behaviour of its own beyond BaseScene's.
 */
class ScoreScene extends BaseScene {
}
