/**
 * One entry of CharacterCatalog.
 */
class CharacterTemplate {
	/**
	 * Plain data holder: fields stay 0 or null until something sets them.
	 */
	int posX;
	int posY;
	String animFile;
	int frameCount;
	int kind;
	String name;
	String description;
	String question;
}
