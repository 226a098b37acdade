/**
 * Builds a fixed table of seven character templates once, when the class is first initialised, and
 * keeps it in a static array that other code reads by index. The static block calls createTemplate
 * once per slot, passing a position, an animation file name, a frame count, a kind and three text
 * strings. createTemplate only fills a new template from its arguments, so the table's contents
 * come entirely from the literals in the block.
 */
class CharacterCatalog {
    /**
     * Holds slots 0 to 6; the static block fills every slot, so none is left null after class
     * initialisation.
     */
    static CharacterTemplate[] characterTemplates;

    static {
        // The array length of 7 must match the highest index assigned below plus one, or the last
        // assignment throws ArrayIndexOutOfBoundsException.
        characterTemplates = new CharacterTemplate[7];
        // Slots 0, 2, 3 and 4 use matching non-zero x and y values with 6 frames, while slots 1, 5
        // and 6 use (0, 0) with 8 frames; the kind argument is 0 in every entry.
        characterTemplates[0] = createTemplate(500, 500, "ani_room_dummy_charic.txt", 6,
                0, "\u9f99\u6ce1\u6ce1", "\u4ed6\u7684\u957f\u5251\u53ef\u4ee5\u77ac\u95f4\u65a9\u65ad\u8ba8\u538c\u7684\u6728\u6869.", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[1] = createTemplate(0, 0, "ani_room_charic_clean.txt", 8,
                0, "\u7f8e\u6ce1\u6ce1", "\u6e05\u7406\u732b\u722a\u5370.\u8fbe\u5230\u8981\u6c42\u5c31\u80fd\u4f7f\u7528\u4ed6!", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[2] = createTemplate(600, 600, "ani_room_ice_charic.txt", 6,
                0, "\u7ea2\u6ce1\u6ce1", "\u805a\u4e8e\u70ed\u60c5\u7684\u9b54\u68d2\u53ef\u4ee5\u8ba9\u51b0\u5757\u77ac\u95f4\u878d\u5316.", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[3] = createTemplate(700, 700, "ani_room_monster_charic.txt", 6,
                0, "\u9524\u6ce1\u6ce1", "\u5929\u751f\u795e\u529b,\u6709\u4e86\u4ed6\u5c31\u4e0d\u6015\u75af\u72c2\u5154\u5b50\u4e86.", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[4] = createTemplate(800, 800, "ani_room_curtain_charic.txt", 6,
                0, "\u98ce\u6ce1\u6ce1", "\u53ea\u8981\u4ed6\u8f7b\u8f7b\u4e00\u6247,\u5e55\u5e18\u5c31\u98de\u8d77\u6765\u4e86.", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[5] = createTemplate(0, 0, "ani_room_cookie_charic.txt", 8,
                0, "\u8c46\u6ce1\u6ce1", "\u6709\u4e86\u4ed6\u7684\u5e2e\u52a9\uff0c\u66f2\u5947\u4f1a\u6210\u966a\u589e\u52a0!", "\u8981\u8d2d\u4e70\u4e48\uff1f");
        characterTemplates[6] = createTemplate(0, 0, "ani_room_dark_charic.txt", 8,
                0, "\u91d1\u6ce1\u6ce1", "\u4f20\u8bf4\u7684\u91d1\u6ce1\u6ce1\u5408\u6210\u51e0\u4e2a\u9ec4\u91d1\u5757\u5c31\u53ef\u4ee5\u4f5c\u6210\u5b83\u4e86?", "\u8981\u8d2d\u4e70\u4e48\uff1f");
    }

    /**
     * Assigns each argument to the same-named field of a fresh template, with no checks, so nulls
     * or out-of-range numbers pass through unchanged.
     */
    static CharacterTemplate createTemplate(int posX, int posY, String animFile, int frameCount,
                                            int kind, String name, String description, String question) {
        CharacterTemplate template = new CharacterTemplate();
        template.posX = posX;
        template.posY = posY;
        template.animFile = animFile;
        template.frameCount = frameCount;
        template.kind = kind;
        template.name = name;
        template.description = description;
        template.question = question;
        return template;
    }
}
