import java.util.Vector;

/**
 * An ordered list with one iteration cursor. first, next and last move the cursor onto the
 * element they return (null past the end). Removing an element at or before the cursor steps
 * the cursor back, so the next call to next returns the element that followed the removed one.
 * The typed overloads take their argument only as a type tag, so callers need no casts.
 */
class EntityList {
	Vector items = new Vector();
	/**
	 * -1 until first is called; current returns null there.
	 */
	int cursor = -1;

	Object current() {
		if (cursor < 0 || cursor >= items.size())
			return null;
		return items.elementAt(cursor);
	}

	SceneNode first(SceneNode type) {
		cursor = 0;
		// On an empty list this returns null, leaving the cursor at 0.
		return (SceneNode) current();
	}

	Entity first(Entity type) {
		cursor = 0;
		return (Entity) current();
	}

	SceneNode next(SceneNode type) {
		cursor++;
		return (SceneNode) current();
	}

	Entity next(Entity type) {
		cursor++;
		return (Entity) current();
	}

	SceneNode last(SceneNode type) {
		// An empty list leaves the cursor at -1, as in a fresh list.
		cursor = items.size() - 1;
		return (SceneNode) current();
	}

	// The element before the given one, or null for the first element or one not in the list.
	SceneNode previous(SceneNode node) {
		int index = items.indexOf(node);
		// indexOf compares with equals, so with duplicates the first one counts.
		return index > 0 ? (SceneNode) items.elementAt(index - 1) : null;
	}

	void set(int index, Entity entity) {
		// Replaces in place and leaves the cursor as it is; index must be below size.
		items.setElementAt(entity, index);
	}

	void add(SceneNode node) {
		items.addElement(node);
	}

	void add(Entity entity) {
		items.addElement(entity);
	}

	void remove(int index) {
		items.removeElementAt(index);
		// Removing index 0 with the cursor at 0 leaves -1, so next returns the new first element.
		if (index <= cursor)
			cursor--;
	}

	void remove(EntityCursor position) {
		// A saved cursor is not moved by other removals, so it may name a different element.
		remove(position.index);
	}

	EntityCursor getCursor() {
		return new EntityCursor(cursor);
	}

	void setCursor(EntityCursor position) {
		cursor = position.index;
	}

	int size() {
		return items.size();
	}
}
