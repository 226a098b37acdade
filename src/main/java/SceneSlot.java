/**
 * A resource slot of the engine; GameEngine builds SLOT_COUNT of them and configures none.
 */
class SceneSlot {
}
