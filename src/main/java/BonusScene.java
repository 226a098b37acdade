/**
 * Inherits every BaseScene default: it draws nothing and ignores all input.
 */
class BonusScene extends BaseScene {
}
