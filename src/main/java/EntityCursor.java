/**
 * A saved iteration position of an EntityList.
 */
class EntityCursor {
	int index;

	EntityCursor(int index) {
		// A copy of the index; later list changes do not move it.
		this.index = index;
	}
}
