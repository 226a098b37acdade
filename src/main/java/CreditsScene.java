/**
 * Keeps BaseScene's empty update and render, which return 0 on each call.
 */
class CreditsScene extends BaseScene {
}
