/**
 * Screen scene with no behaviour of its own beyond BaseScene's.
 */
class ResultScene extends BaseScene {
}
