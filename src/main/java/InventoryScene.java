/**
 * Declares no members, so init, enter, onExit and release keep BaseScene's defaults.
 */
class InventoryScene extends BaseScene {
}
