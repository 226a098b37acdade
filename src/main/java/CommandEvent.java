/**
 * A soft-key command; the canvas is full screen, so none is ever sent.
 */
class CommandEvent {
}
