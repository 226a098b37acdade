/**
 * A drag gesture; the canvas sends drags as pointerDragged, so none is ever built.
 */
class DragEvent {
}
