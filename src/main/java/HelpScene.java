/**
 * Every key and touch handler is BaseScene's, doing nothing and returning 0.
 */
class HelpScene extends BaseScene {
}
