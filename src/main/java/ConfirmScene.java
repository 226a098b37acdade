/**
 * A screen with only BaseScene's behaviour; a quit request opens screen 18.
 */
class ConfirmScene extends BaseScene {
}
