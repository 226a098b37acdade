/*
 * Runs one round of a spot-the-difference game. loadLevel picks a stage row from one of four
 * tables and loads two or three copies of a picture, with an overlay cell for each item pair,
 * after fillPicks chooses three pairs whose cells differ between the copies. onAction and onTouch
 * turn a key press or tap into unscrolled picture coordinates, and tryPlace hit-tests the point
 * and its mapped spots on the other copies. startMatch sends a hit through controller.sendMove and
 * sets state 1, and onTick then marks the pair found and finishes the round after the third one.
 * All of this works on shared static slots, cells, picks and scrollOffset, which render draws with
 * a horizontal wrap for layout 5. loadLevel must run before render, tryPlace or releaseImages, and
 * onTick must follow each tryPlace to unlock input.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * All round state is static, so each new instance resets the same shared round rather than
 * creating its own.
 */
class MatchScreen extends GameCanvas {
    /**
     * Layout codes come from column 4 of a stage table row: 2 and 3 mirror the second copy left to
     * right, 4 adds a third copy, and 5 scrolls the copies horizontally.
     */
    static final int LAYOUT_STACKED = 0;
    static final int LAYOUT_SIDE_BY_SIDE = 1;
    static final int LAYOUT_STACKED_MIRRORED = 2;
    static final int LAYOUT_SIDE_BY_SIDE_MIRRORED = 3;
    static final int LAYOUT_THREE_STACKED = 4;

    /**
     * 0 accepts input; 1 means a hit waits for onTick; 2 is reset to 0 by onTick; 3 is set after
     * the last pick. onTick leaves 3 as it is, so input stays blocked, because onAction and
     * onTouch act only on 0.
     */
    static int state;
    /**
     * Replaced by part.configure in loadLevel and then overwritten from the active table row.
     */
    static LevelConfig level = new LevelConfig();
    /**
     * Number of picture copies in play: 3 for layout 4, otherwise 2. It bounds every slot and
     * column loop.
     */
    static int slotCount;
    static Slot[] slots = new Slot[3];
    /**
     * Indexed [pair][copy]. A sheet with cellCount items gives cellCount / 2 pair rows, so at most
     * 28 items fit; pair k owns items 2k and 2k + 1.
     */
    static Cell[][] cells = new Cell[14][3];
    /**
     * True when the base picture is at least as tall as it is wide; loadLevel then places the
     * copies side by side instead of one above the other.
     */
    static boolean vertical;
    /**
     * Pair index of the last hit, 255 before any; onTick marks this pair found.
     */
    static int selectedCell;
    /**
     * Size class of the last hit pair from classifyCell, passed to controller.sendMove.
     */
    static int reward;
    static Image checkImage;
    static Image[] errorImages = new Image[2];
    /**
     * Time of the last miss reported by tryPlace.
     */
    static long lastTime;
    /**
     * The three pair indices that differ between the copies, each with its found flag.
     */
    static Pick[] picks = new Pick[3];
    /**
     * Horizontal shift in pixels, kept in 0..239, advanced only for layout 5. Input x has it
     * subtracted and reported x has it added back, both wrapped modulo FIELD_WIDTH.
     */
    static int scrollOffset;
    /**
     * When set, render outlines each drawn cell in white.
     */
    static boolean showBounds;
    static final int STATE_ACTIVE = 1;
    static final int LAYOUT_SCROLL = 5;
    static final int MODE_SCROLL_ALT = 5;
    static final int ORIGIN = 0;
    static final int BAR_TOP_Y = 128;
    /**
     * Also the wrap width for every x conversion between screen and picture coordinates.
     */
    static final int FIELD_WIDTH = 240;
    static final int BAR_THICKNESS = 4;
    static final int BAR_VERTICAL_X = 118;
    static final int BAR_STROKE = 4;
    static final int FIELD_HEIGHT = 260;
    static final int BAR_MIDDLE_Y = 84;
    static final int FIELD_SPAN = 240;
    static final int BAR_HEIGHT = 4;
    static final int BAR_LOWER_Y = 172;

    /**
     * Resets the shared round state and loads the check mark and error images. The slots stay
     * unset until loadLevel runs.
     */
    MatchScreen() {
        for (int i = 0; i < 3; i++) {
            picks[i] = new Pick();
        }
        for (int i = 0; i < 14; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j] = new Cell();
            }
        }
        state = 0;
        slotCount = 0;
        selectedCell = 255;
        reward = 0;
        showBounds = false;
        scrollOffset = 0;
        checkImage = Display.loadImage("Check_3_2.png");
        errorImages[0] = Display.loadImage("Error_1.png");
        errorImages[1] = Display.loadImage("Error_2.png");
    }

    /**
     * Drops image references so they can be collected. slots[i] must already exist, which only
     * loadLevel ensures, or the second loop throws.
     */
    void releaseImages() {
        System.out.println("-------------------找茬图片释放------------------------------");
        checkImage = null;
        for (int i = 0; i < 14; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j].image = null;
            }
        }
        for (int i = 0; i < 3; i++) {
            slots[i].image = null;
        }
        errorImages[0] = null;
        errorImages[1] = null;
    }

    /**
     * The stage row is activeTable[storage.getSelected()][StageCursor.currentIndex()]. A tableSet
     * outside 0..3 keeps the previous activeTable, which is null before any valid choice.
     */
    void loadLevel(CellPart part) {
        if (Config3.tableSet == 0) {
            activeTable = tableFirst;
        } else if (Config3.tableSet == 1) {
            activeTable = tableSecond;
        } else if (Config3.tableSet == 2) {
            activeTable = tableThird;
        } else if (Config3.tableSet == 3) {
            activeTable = tableFourth;
        }
        // configure runs first, so columns 2 and 4 override what it sets. Columns 5 and 6 override
        // the pick range only when column 0 is 0.
        level = part.configure(level);
        level.defIndex = activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][2];
        level.layout = activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][4];
        System.out.println(new StringBuffer().append("m_stFDP.cImgProperty  ===").append(level.layout).toString());
        if (activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][0] == 0) {
            level.pickMin = activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][5];
            level.pickMax = activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][6];
        }
        // Entry defIndex supplies the whole picture (sheet) and the overlay items.
        LevelDef[] defs = GameEngine.storage.initPacks().getPacks();
        if (level.layout == LAYOUT_THREE_STACKED) {
            slotCount = 3;
        } else {
            slotCount = 2;
        }
        // Fresh slots are created for each level, so positions and images from an earlier level
        // never carry over.
        for (int i = 0; i < 3; i++) {
            slots[i] = new Slot();
        }
        slots[0].image = Display.loadImage(defs[level.defIndex].sheet.imageName);
        // A square picture, such as 200x200, falls into the vertical branch.
        if (slots[0].image.getWidth() > slots[0].image.getHeight()) {
            vertical = false;
        } else {
            vertical = true;
        }
        // For mirrored layouts only the second copy is flipped; a third copy is loaded only for
        // layout 4.
        if (level.layout == LAYOUT_STACKED_MIRRORED || level.layout == LAYOUT_SIDE_BY_SIDE_MIRRORED) {
            slots[1].image = mirror(Display.loadImage(defs[level.defIndex].sheet.imageName));
        } else {
            slots[1].image = Display.loadImage(defs[level.defIndex].sheet.imageName);
        }
        if (level.layout == LAYOUT_THREE_STACKED) {
            slots[2].image = Display.loadImage(defs[level.defIndex].sheet.imageName);
        }
        if (vertical) {
            // slotSize is the span each copy gets when the field is split with 4-pixel gaps: two
            // side-by-side copies get (240 - 4) / 2 = 118, so the second starts at x 122.
            int slotSize = (FIELD_WIDTH - 4 * (slotCount - 1)) / slotCount;
            slots[0].position.x = 0;
            slots[0].position.y = 50;
            slots[1].position.x = slots[0].position.x + slotSize + 4;
            slots[1].position.y = slots[0].position.y;
        } else {
            // Stacked copies split 260 instead: two copies give (260 - 4) / 2 = 128, so the second
            // starts at y 50 + 132 = 182; three give 84, so the copies start at y 50, 138 and 226.
            int slotSize = (FIELD_HEIGHT - 4 * (slotCount - 1)) / slotCount;
            slots[0].position.x = 0;
            slots[0].position.y = 50;
            slots[1].position.x = slots[0].position.x;
            slots[1].position.y = slots[0].position.y + slotSize + 4;
            if (level.layout == LAYOUT_THREE_STACKED) {
                slots[2].position.x = slots[1].position.x;
                slots[2].position.y = slots[1].position.y + slotSize + 4;
            }
        }
        // The picks must exist before the loop, because hasPick decides which pair rows get
        // differing items.
        fillPicks();
        // Item shown on the third copy; only layout 4 sets it.
        int lastIndex = -1;
        // One pass per pair: pair i owns items 2i and 2i + 1, so a sheet with cellCount 12 gives
        // rows 0..5.
        for (int i = 0; i < defs[level.defIndex].sheet.cellCount >> 1; i++) {
            int base = i * 2;
            int firstItem;
            int secondItem;
            // A picked pair shows different items of the pair on the copies, which makes it a
            // difference to find.
            if (hasPick(i)) {
                if (level.layout == LAYOUT_THREE_STACKED) {
                    firstItem = base;
                    secondItem = base;
                    lastIndex = base;
                    // All three copies start on item base, and the switch moves one of them to
                    // base + 1 to leave one odd copy out. For example, base 6 with result 1 gives
                    // items 6, 7, 6.
                    switch (Display.randomInt(0, 3)) {
                        case 0:
                            firstItem++;
                            break;
                        case 1:
                            secondItem++;
                            break;
                        case 2:
                            lastIndex++;
                            break;
                    }
                } else {
                    // For choice 0 or 1, choice ^ 1 is the other value, so the two copies get
                    // opposite items: choice 1 at base 4 gives items 5 and 4.
                    int choice = Display.randomInt(0, 2);
                    int flipped = choice ^ 1;
                    firstItem = choice + base;
                    secondItem = flipped + base;
                }
            } else {
                // An unpicked pair shows item base on every copy, so it looks the same everywhere.
                secondItem = base;
                firstItem = base;
                if (level.layout == LAYOUT_THREE_STACKED) {
                    lastIndex = base;
                }
            }
            // number stores item + 1; findCellAt subtracts 1 and startMatch shifts right by one to
            // get the pair back.
            cells[i][0].number = firstItem + 1;
            cells[i][0].image = Display.loadImage(defs[level.defIndex].items[firstItem].imageName);
            cells[i][0].offset.set(defs[level.defIndex].items[firstItem].x, defs[level.defIndex].items[firstItem].y);
            cells[i][0].hitOffset.set(defs[level.defIndex].items[firstItem].hitX, defs[level.defIndex].items[firstItem].hitY);
            cells[i][1].number = secondItem + 1;
            // Mirrored layouts flip the second copy's item and reflect its placement instead of
            // using the stored offsets.
            if (level.layout != LAYOUT_STACKED_MIRRORED && level.layout != LAYOUT_SIDE_BY_SIDE_MIRRORED) {
                cells[i][1].image = Display.loadImage(defs[level.defIndex].items[secondItem].imageName);
                cells[i][1].offset.set(defs[level.defIndex].items[secondItem].x, defs[level.defIndex].items[secondItem].y);
                cells[i][1].hitOffset.set(defs[level.defIndex].items[secondItem].hitX, defs[level.defIndex].items[secondItem].hitY);
                if (level.layout == LAYOUT_THREE_STACKED) {
                    cells[i][2].number = lastIndex + 1;
                    cells[i][2].image = Display.loadImage(defs[level.defIndex].items[lastIndex].imageName);
                    cells[i][2].offset.set(defs[level.defIndex].items[lastIndex].x, defs[level.defIndex].items[lastIndex].y);
                    cells[i][2].hitOffset.set(defs[level.defIndex].items[lastIndex].hitX, defs[level.defIndex].items[lastIndex].hitY);
                }
            } else {
                cells[i][1].image = mirror(Display.loadImage(defs[level.defIndex].items[secondItem].imageName));
                // Reflects the item's left edge inside the mirrored picture: in a picture 240
                // wide, an item at x 30 that is 20 wide lands at 240 - (30 + 20) = 190.
                cells[i][1].offset.x = slots[1].image.getWidth() - (defs[level.defIndex].items[secondItem].x + cells[i][1].image.getWidth());
                cells[i][1].offset.y = defs[level.defIndex].items[secondItem].y;
                // hitOffset is measured from the cell's own left edge, so it is reflected within
                // the cell width: hitX 5 on a 20-wide cell becomes 15.
                cells[i][1].hitOffset.x = cells[i][1].image.getWidth() - defs[level.defIndex].items[secondItem].hitX;
                cells[i][1].hitOffset.y = defs[level.defIndex].items[secondItem].hitY;
            }
        }
    }

    // The image flipped left to right, as the second picture of layouts 2 and 3 shows it.
    static Image mirror(Image image) {
        return Image.createImage(image, 0, 0, image.getWidth(), image.getHeight(), Sprite.TRANS_MIRROR);
    }

    /**
     * True once all three picks have done set; onTick uses it to end the round.
     */
    static boolean allPicked() {
        for (int i = 0; i < 3; i++) {
            if (!picks[i].done) {
                return false;
            }
        }
        return true;
    }

    /**
     * 填充可点元素：从 pickMin..pickMax 中随机选出 3 个互不相同的值，写入 picks[].value。
     */
    static void fillPicks() {
        int count = 0;
        // A draw is kept only when the scan finds no equal earlier pick, so draws 4, 4, 9, 2 keep
        // 4, 9, 2. The range must hold at least three distinct values, or the loop never ends.
        do {
            int value = Display.randomInt(level.pickMin, level.pickMax);
            int position;
            // The empty body is intended: position stops at the first equal pick, or at count when
            // none matches.
            for (position = 0; position < count && picks[position].value != value; position++) {
            }
            if (count == 0 || count > 0 && position == count) {
                picks[count].value = value;
                count++;
            }
        } while (count < 3);
    }

    /**
     * Checks only the value, not done, so a found pick still counts; findCellAt has already
     * skipped found pairs before startMatch asks.
     */
    static boolean hasPick(int value) {
        for (int i = 0; i < 3; i++) {
            if (picks[i].value == value) {
                return true;
            }
        }
        return false;
    }

    static boolean isCompleted(int value) {
        for (int i = 0; i < 3; i++) {
            if (picks[i].value == value && picks[i].done) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only while state is 0. Key code -5 takes the cursor position from view, converts it to
     * unscrolled picture coordinates and hit-tests it; other keys do nothing but still return 0.
     */
    int onAction(KeyEvent event) {
        if (state != 0) {
            return -1;
        }
        Point point = new Point();
        switch (event.keyCode) {
            case -5:
                if (GameCanvas2.inputLocked) {
                    break;
                }
                // Vibration comes before the hit test, so it happens on hits and misses alike.
                AppState.vibrate(300);
                Point target = view.getPosition(point);
                target.translate(-scrollOffset, 0);
                // Adding FIELD_WIDTH before % keeps x non-negative down to -240: x 10 with
                // scrollOffset 30 becomes -20 and then (-20 + 240) % 240 = 220.
                target.x = (target.x + FIELD_WIDTH) % FIELD_WIDTH;
                tryPlace(target);
                break;
        }
        return 0;
    }

    /**
     * Same conversion as onAction, applied to the pointer position; returns -1 when the state or
     * the lock blocks input.
     */
    int onTouch(PointerEvent event) {
        if (state == 0 && !GameCanvas2.inputLocked) {
            AppState.vibrate(300);
            Point point = new Point();
            point.x = event.x;
            point.y = event.y;
            point.translate(-scrollOffset, 0);
            point.x = (point.x + FIELD_WIDTH) % FIELD_WIDTH;
            tryPlace(point);
            return 0;
        }
        return -1;
    }

    /**
     * 在 point 周围 5x5 范围内查找命中的 cell，并把候选点换算到其他 slot 上再试；
     * 输入在 onTick 中解锁。
     */
    boolean tryPlace(Point point) {
        // The lock is set before the search and cleared only in onTick, so taps in between are
        // ignored whether or not this call hits.
        GameCanvas2.inputLocked = true;
        for (int i = 0; i < 25; i++) {
            // i / 5 walks x from -2 to +2 and i % 5 walks y. The first probe is (x - 2, y - 2), i
            // = 7 is (x - 1, y) and the last is (x + 2, y + 2); the first probe that matches wins.
            Point candidate = new Point(point.x - 2 + i / 5, point.y - 2 + i % 5);
            Point next = new Point(candidate.x, candidate.y);
            if (startMatch(candidate, candidate)) {
                return true;
            }
            // A probe on a copy is also mapped to the same spot on the next copy, so tapping the
            // unchanged item in one copy still finds the difference. Off every copy, slot is -1
            // and next stays equal to the probe.
            int slot = findSlotAt(candidate);
            int nextSlot = (slot + 1) % slotCount;
            if (slot >= 0) {
                next = translatePoint(candidate, slot, nextSlot);
            }
            switch (level.layout) {
                case LAYOUT_STACKED:
                case LAYOUT_SIDE_BY_SIDE:
                case LAYOUT_STACKED_MIRRORED:
                case LAYOUT_SIDE_BY_SIDE_MIRRORED:
                case LAYOUT_SCROLL:
                    if (startMatch(candidate, next)) {
                        return true;
                    }
                    break;
                case LAYOUT_THREE_STACKED: {
                    if (startMatch(candidate, next)) {
                        return true;
                    }
                    // Layout 4 also tries the copy after that: from slot 2 the probes go to slots
                    // 0 and then 1.
                    int thirdSlot = (nextSlot + 1) % slotCount;
                    if (slot >= 0) {
                        next = translatePoint(candidate, slot, thirdSlot);
                    }
                    if (startMatch(candidate, next)) {
                        return true;
                    }
                    break;
                }
            }
        }
        // A miss is reported at the original point moved back into screen x, with no target
        // points, reward 0 and false.
        Point end = new Point(point.x, point.y);
        end.x = (end.x + scrollOffset + FIELD_WIDTH) % FIELD_WIDTH;
        controller.sendMove(end, null, slotCount, 0, false);
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Sets done on every pick with this value; fillPicks keeps the values distinct, so that is one
     * pick.
     */
    static void markPicked(int value) {
        for (int i = 0; i < 3; i++) {
            if (picks[i].value == value) {
                picks[i].done = true;
            }
        }
    }

    /**
     * 返回 point 命中且尚未完成的 cell 的素材索引（number - 1），未命中返回 255。
     */
    static int findCellAt(Point point) {
        // Rows are scanned from the last pair down, the reverse of render's drawing order, so
        // where cells overlap, the one drawn on top is found first.
        Rect rect = new Rect();
        for (int row = (GameEngine.storage.initPacks().getPacks()[level.defIndex].sheet.cellCount >> 1) - 1; row >= 0;
             row--) {
            for (int column = 0; column < slotCount; column++) {
                rect.left = slots[column].position.x + cells[row][column].offset.x;
                rect.top = slots[column].position.y + cells[row][column].offset.y;
                rect.right = rect.left + cells[row][column].image.getWidth();
                rect.bottom = rect.top + cells[row][column].image.getHeight();
                if (rect.contains(point) && !isCompleted(row)) {
                    return cells[row][column].number - 1;
                }
            }
        }
        return 255;
    }

    /**
     * 根据一行 cell 位图的最大宽高分档：都 ≤20 → 2，都 ≤30 → 1，否则 0。
     */
    static int classifyCell(int row) {
        // Cells of 25x18 and 18x22 give maxima 25x22, which is within 30 but not 20, so the result
        // is 1.
        Size size = new Size(0, 0);
        for (int column = 0; column < slotCount; column++) {
            if (size.width < cells[row][column].image.getWidth()) {
                size.width = cells[row][column].image.getWidth();
            }
            if (size.height < cells[row][column].image.getHeight()) {
                size.height = cells[row][column].image.getHeight();
            }
        }
        if (size.width <= 30 && size.height <= 30) {
            if (size.width <= 20 && size.height <= 20) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Moves the layout-5 pictures 1 pixel per call and wraps from 239 back to 0; other layouts are
     * left still.
     */
    int advanceScroll() {
        if (level.layout == LAYOUT_SCROLL) {
            scrollOffset += 1;
            if (scrollOffset >= FIELD_WIDTH) {
                scrollOffset = 0;
            }
        }
        return 0;
    }

    /**
     * Draws the separator bars, then the pictures, then every cell, then the check marks. offsetY
     * moves only the bars; pictures, cells and marks use offsetX and their own y.
     */
    int render(int offsetX, int offsetY) {
        switch (level.layout) {
            case LAYOUT_STACKED:
            case LAYOUT_STACKED_MIRRORED:
            case LAYOUT_SCROLL:
                Display.graphics.setColor(0, 0, 0);
                // Each bar is a black outline with the palette's bar color filled 1 pixel inside
                // it. Layouts 0, 2 and 5 get one 240x4 band at y 128.
                Display.graphics.drawRect(offsetX + ORIGIN, offsetY + BAR_TOP_Y, FIELD_WIDTH, BAR_THICKNESS);
                Display.graphics.setColor(Palette.getPalette(Palette.getCurrentPalette()).barColor);
                Display.graphics.fillRect(offsetX + ORIGIN + 1, offsetY + BAR_TOP_Y + 1, FIELD_WIDTH - 2, BAR_THICKNESS - 2);
                break;
            case LAYOUT_SIDE_BY_SIDE:
            case LAYOUT_SIDE_BY_SIDE_MIRRORED:
                Display.graphics.setColor(0, 0, 0);
                // Side-by-side layouts get a 4x260 band at x 118, the gap between copies placed at
                // x 0 and 122.
                Display.graphics.drawRect(offsetX + BAR_VERTICAL_X, offsetY + ORIGIN, BAR_STROKE, FIELD_HEIGHT);
                Display.graphics.setColor(Palette.getPalette(Palette.getCurrentPalette()).barColor);
                Display.graphics.fillRect(offsetX + BAR_VERTICAL_X + 1, offsetY + ORIGIN + 1, BAR_STROKE - 2,
                        FIELD_HEIGHT - 2);
                break;
            case LAYOUT_THREE_STACKED:
                Display.graphics.setColor(0, 0, 0);
                // Layout 4 gets two 240x4 bands, at y 84 and y 172.
                Display.graphics.drawRect(offsetX + ORIGIN, offsetY + BAR_MIDDLE_Y, FIELD_SPAN, BAR_HEIGHT);
                Display.graphics.setColor(Palette.getPalette(Palette.getCurrentPalette()).barColor);
                Display.graphics.fillRect(offsetX + ORIGIN + 1, offsetY + BAR_MIDDLE_Y + 1, FIELD_SPAN - 2, BAR_HEIGHT - 2);
                Display.graphics.setColor(0, 0, 0);
                Display.graphics.drawRect(offsetX + ORIGIN, offsetY + BAR_LOWER_Y, FIELD_SPAN, BAR_HEIGHT);
                Display.graphics.setColor(Palette.getPalette(Palette.getCurrentPalette()).barColor);
                Display.graphics.fillRect(offsetX + ORIGIN + 1, offsetY + BAR_LOWER_Y + 1, FIELD_SPAN - 2, BAR_HEIGHT - 2);
                break;
        }
        // Later pairs are painted over earlier ones, which matches the reverse scan in findCellAt.
        if (level.layout != LAYOUT_SCROLL) {
            for (int slot = 0; slot < slotCount; slot++) {
                Display.graphics.drawImage(slots[slot].image, offsetX + slots[slot].position.x, slots[slot].position.y,
                        0);
            }
            Point point = new Point();
            LevelDef[] defs = GameEngine.storage.initPacks().getPacks();
            for (int pair = 0; pair < defs[level.defIndex].sheet.cellCount >> 1; pair++) {
                for (int column = 0; column < slotCount; column++) {
                    Image image = cells[pair][column].image;
                    point.x = slots[column].position.x + cells[pair][column].offset.x + offsetX;
                    point.y = slots[column].position.y + cells[pair][column].offset.y;
                    Display.graphics.drawImage(image, point.x, point.y, 0);
                    if (showBounds) {
                        Display.graphics.setColor(255, 255, 255);
                        Display.graphics.drawRect(point.x, point.y, image.getWidth(), image.getHeight());
                    }
                }
            }
            // Check marks are drawn after all cells, centred on each picture's hit point for a found
            // pair.
            for (int pair = 0; pair < defs[level.defIndex].sheet.cellCount >> 1; pair++) {
                if (isCompleted(pair)) {
                    for (int column = 0; column < slotCount; column++) {
                        point.x = slots[column].position.x + cells[pair][column].offset.x;
                        point.y = slots[column].position.y + cells[pair][column].offset.y;
                        Display.graphics.drawImage(checkImage,
                                offsetX + point.x + cells[pair][column].hitOffset.x - (checkImage.getWidth() >> 1),
                                point.y + cells[pair][column].hitOffset.y - (checkImage.getHeight() >> 1), 0);
                    }
                }
            }
        } else {
            // Layout 5 draws each picture and cell twice, once shifted by scrollOffset and once a
            // full FIELD_WIDTH further left, so whatever leaves the right edge reappears on the
            // left: with scrollOffset 100, a copy at x 0 is drawn at 100 and at -140.
            for (int slot = 0; slot < slotCount; slot++) {
                Display.graphics.drawImage(slots[slot].image, offsetX + slots[slot].position.x + scrollOffset,
                        slots[slot].position.y, 0);
                Display.graphics.drawImage(slots[slot].image, offsetX + slots[slot].position.x + scrollOffset - FIELD_WIDTH,
                        slots[slot].position.y, 0);
            }
            Point point = new Point();
            LevelDef[] defs = GameEngine.storage.initPacks().getPacks();
            for (int pair = 0; pair < defs[level.defIndex].sheet.cellCount >> 1; pair++) {
                for (int column = 0; column < slotCount; column++) {
                    Image image = cells[pair][column].image;
                    point.x = slots[column].position.x + cells[pair][column].offset.x + offsetX + scrollOffset;
                    point.y = slots[column].position.y + cells[pair][column].offset.y;
                    Display.graphics.drawImage(image, point.x, point.y, 0);
                    Display.graphics.drawImage(image, point.x - FIELD_WIDTH, point.y, 0);
                    // The debug outline marks only the right-hand drawing of each cell.
                    if (showBounds) {
                        Display.graphics.setColor(255, 255, 255);
                        Display.graphics.drawRect(point.x, point.y, image.getWidth(), image.getHeight());
                    }
                }
            }
            // Check marks get the same two drawings as the cells, so they follow the scroll.
            for (int pair = 0; pair < defs[level.defIndex].sheet.cellCount >> 1; pair++) {
                if (isCompleted(pair)) {
                    for (int column = 0; column < slotCount; column++) {
                        point.x = slots[column].position.x + cells[pair][column].offset.x;
                        point.y = slots[column].position.y + cells[pair][column].offset.y;
                        Display.graphics.drawImage(checkImage,
                                offsetX + point.x + cells[pair][column].hitOffset.x + scrollOffset
                                        - (checkImage.getWidth() >> 1),
                                point.y + cells[pair][column].hitOffset.y - (checkImage.getHeight() >> 1), 0);
                        Display.graphics.drawImage(checkImage,
                                offsetX + point.x + cells[pair][column].hitOffset.x + scrollOffset - FIELD_WIDTH
                                        - (checkImage.getWidth() >> 1),
                                point.y + cells[pair][column].hitOffset.y - (checkImage.getHeight() >> 1), 0);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * If target lands on an unfound cell of a picked pair, this records the pair, sets state 1 and
     * sends start and each copy's hit point for that pair; otherwise it changes nothing and
     * returns false.
     */
    boolean startMatch(Point start, Point target) {
        int cell = findCellAt(target);
        if (cell != 255) {
            // Items 2k and 2k + 1 both give pair k; item 7 gives pair 3.
            int pick = cell >> 1;
            if (hasPick(pick)) {
                selectedCell = pick;
                state = 1;
                reward = classifyCell(pick);
                // Three points are built but only the first slotCount are filled; with two copies
                // the third is left as constructed.
                Point[] points = new Point[3];
                for (int index = 0; index < 3; index++) {
                    points[index] = new Point();
                }
                for (int slot = 0; slot < slotCount; slot++) {
                    // Each copy's hit point for the pair, shifted by scrollOffset and wrapped into
                    // 0..239 as render shows it.
                    points[slot].x = (slots[slot].position.x + cells[selectedCell][slot].offset.x
                            + cells[selectedCell][slot].hitOffset.x + scrollOffset + FIELD_WIDTH) % FIELD_WIDTH;
                    points[slot].y = slots[slot].position.y + cells[selectedCell][slot].offset.y
                            + cells[selectedCell][slot].hitOffset.y;
                }
                // This changes the caller's candidate point.
                start.x = (start.x + FIELD_WIDTH + scrollOffset) % FIELD_WIDTH;
                controller.sendMove(start, points, slotCount, reward, true);
                return true;
            }
        }
        return false;
    }

    /**
     * 返回包含 point 的 slot 索引，都没命中返回 -1。
     */
    static int findSlotAt(Point point) {
        for (int slot = 0; slot < slotCount; slot++) {
            if (slots[slot].position.x <= point.x && slots[slot].position.y <= point.y
                    && slots[slot].position.x + slots[slot].image.getWidth() >= point.x
                    && slots[slot].position.y + slots[slot].image.getHeight() >= point.y) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * 把落在 slot `from` 上的 point 换算到 slot `to` 上的对应坐标；
     * layout 2/3 中第二幅图是水平镜像，x 坐标按镜像换算。
     */
    Point translatePoint(Point point, int from, int to) {
        Point result = new Point();
        switch (level.layout) {
            case LAYOUT_STACKED:
            case LAYOUT_SIDE_BY_SIDE:
            case LAYOUT_THREE_STACKED:
            case LAYOUT_SCROLL:
                result.x = point.x - slots[from].position.x + slots[to].position.x;
                result.y = point.y - slots[from].position.y + slots[to].position.y;
                break;
            case LAYOUT_STACKED_MIRRORED:
            case LAYOUT_SIDE_BY_SIDE_MIRRORED:
                result.y = point.y - slots[from].position.y + slots[to].position.y;
                result.x = slots[to].position.x + slots[to].image.getWidth() - (point.x - slots[from].position.x);
                break;
        }
        return result;
    }

    /**
     * Runs as the step after a tryPlace: it always clears the input lock, turns a pending hit into
     * a found pick, and either ends the round or reopens input.
     */
    void onTick() {
        GameCanvas2.inputLocked = false;
        switch (state) {
            case 1:
                markPicked(selectedCell);
                if (allPicked()) {
                    // The third found pick ends the round: state 3 is not handled in this switch,
                    // so input stays blocked, and the three pair indices are reported for the
                    // current selection and stage.
                    setActive(true);
                    state = 3;
                    int[] ids = new int[3];
                    for (int index = 0; index < 3; index++) {
                        ids[index] = picks[index].value;
                    }
                    MatchReporter.report(GameEngine.storage.getSelected(), StageCursor.currentIndex(), ids, 3);
                } else {
                    state = 0;
                }
                break;
            case 2:
                state = 0;
                break;
        }
    }

    /**
     * Set to one of the four tables by loadLevel. Rows are indexed
     * [storage.getSelected()][StageCursor.currentIndex()], and loadLevel reads columns 0, 2, 4, 5
     * and 6 of a row.
     */
    static int[][][] activeTable = null;
    /**
     * Rows of tableFirst and tableSecond start with 0, so their columns 5 and 6 set pickMin and
     * pickMax (1 and 7, or 8 and 14).
     */
    static int[][][] tableFirst = {{{0, 0, 1, 1, 5, 1, 7}, {0, 4, 0, 0, 1, 1, 7, 5000, 2000, 200, 1}, {0, 7, 2, 2, 4, 1, 7, 5000}},
            {{0, 1, 3, 3, 5, 1, 7, 50000, 50000, 2, 2, 3}, {0, 2, 4, 4, 1, 1, 7, 50000, 3000, 300, 13, 1},
                    {0, 6, 5, 5, 4, 1, 7, 3000, 50000, 2, 3}},
            {{0, 1, 0, 0, 1, 8, 14, 35000, 30000, 4, 2, 3}, {0, 4, 1, 1, 5, 8, 14, 20000, 3000, 300, 1},
                    {0, 3, 2, 2, 4, 8, 14, 35000, 35000, 7, 4, 1}},
            {{0, 4, 3, 3, 5, 8, 14, 10000, 2000, 200, 0}, {0, 6, 4, 4, 1, 8, 14, 3000, 30000, 2, 3},
                    {0, 5, 5, 5, 4, 8, 14, 3000, 30000, 0, 1, 3}}};

    static int[][][] tableSecond = {
            {{0, 3, 12, 12, 5, 1, 7, 40000, 40000, 5, 3, 1}, {0, 4, 7, 7, 5, 1, 7, 50000, 3000, 300, 0},
                    {0, 7, 12, 12, 5, 8, 14, 5000}},
            {{0, 5, 9, 9, 1, 1, 7, 3000, 45000, 0, 1, 3}, {0, 6, 10, 10, 5, 1, 7, 3000, 40000, 2, 3},
                    {0, 2, 11, 11, 4, 1, 7, 20000, 3000, 300, 13, 1}},
            {{0, 3, 6, 6, 1, 1, 7, 50000, 50000, 3, 3, 1}, {0, 2, 13, 13, 5, 1, 7, 10000, 3000, 300, 13, 1},
                    {0, 1, 14, 14, 4, 1, 7, 35000, 35000, 3, 2, 3}},
            {{0, 2, 6, 6, 1, 8, 14, 5000, 2000, 200, 13, 1}, {0, 1, 7, 7, 5, 8, 14, 35000, 25000, 5, 3, 3},
                    {0, 6, 8, 8, 4, 8, 14, 3000, 20000, 2, 3}},
            {{0, 5, 11, 11, 4, 8, 14, 3000, 20000, 0, 1, 3}, {0, 1, 13, 13, 5, 8, 14, 30000, 20000, 6, 3, 3},
                    {0, 5, 8, 8, 4, 1, 7, 3000, 50000, 0, 1, 3}},
            {{0, 4, 9, 9, 1, 8, 14, 5000, 2000, 200, 1}, {0, 3, 14, 14, 4, 8, 14, 30000, 20000, 9, 4, 1},
                    {0, 7, 10, 10, 5, 8, 14, 3000}}};

    /**
     * Rows here start with 1, and those of tableFourth with 2, so for them loadLevel keeps the
     * pick range set by part.configure.
     */
    static int[][][] tableThird = {{{1, 0, 0, 0, 9, 0, 0, 8, 8, 3, 0}, {1, 0, 0, 0, 19, 0, 0, 8, 8, 3, 0},
            {1, 0, 10, 10, 19, 8, 2, 8, 8, 3, 0}},
            {{1, 0, 0, 0, 19, 0, 0, 8, 0, 8, 0}, {1, 0, 0, 0, 19, 0, 0, 8, 0, 8, 0},
                    {1, 0, 10, 10, 19, 0, 0, 8, 0, 8, 0}},
            {{1, 0, 0, 0, 0, 1, 10, 7, 0, 0, 7}, {1, 0, 0, 0, 0, 1, 10, 8, 0, 0, 8}, {1, 0, 0, 0, 0, 1, 10, 9, 0, 0, 9}},
            {{1, 0, 0, 0, 0, 1, 10, 7, 0, 0, 0}, {1, 0, 0, 0, 0, 1, 10, 8, 0, 0, 0}, {1, 0, 0, 0, 0, 1, 10, 9, 0, 0, 0}},
            {{1, 6, 0, 0, 9, 1, 9, 10, 3, 3, 2, 3000, 50000, 2, 3}, {1, 2, 0, 0, 9, 1, 9, 10, 3, 3, 2, 50000, 3000, 300, 13, 1},
                    {1, 0, 0, 0, 9, 1, 9, 10, 3, 3, 2, 3000, 50000, 0, 1, 3}},
            {{1, 3, 0, 0, 9, 1, 9, 11, 3, 3, 3, 50000, 50000, 3, 2, 1}, {1, 1, 0, 0, 9, 1, 9, 11, 3, 3, 3, 50000, 50000, 2, 2, 3},
                    {1, 0, 0, 0, 9, 1, 9, 11, 3, 3, 3, 50000, 3000, 300}},
            {{1, 2, 0, 0, 9, 1, 9, 12, 3, 3, 3, 50000, 3000, 300, 13, 1}, {1, 0, 0, 0, 19, 1, 9, 12, 3, 3, 3, 3000, 50000, 0, 1, 3},
                    {1, 3, 10, 10, 19, 1, 9, 12, 3, 3, 3, 50000, 50000, 4, 2, 1}},
            {{1, 1, 10, 10, 49, 0, 0, 11, 11, 0, 0, 50000, 50000, 3, 2, 3}, {1, 6, 10, 10, 49, 0, 0, 12, 12, 0, 0, 3000, 50000, 2, 3},
                    {1, 0, 10, 10, 49, 0, 0, 13, 13, 0, 0, 50000, 3000, 300}},
            {{1, 0, 10, 10, 49, 0, 0, 11, 0, 11, 0, 3000, 50000, 0, 1, 3}, {1, 3, 10, 10, 49, 0, 0, 12, 0, 12, 0, 50000, 50000, 5, 3, 1},
                    {1, 1, 10, 10, 49, 0, 0, 13, 0, 13, 0, 50000, 50000, 4, 3, 3}},
            {{1, 6, 0, 0, 0, 6, 29, 11, 0, 0, 11, 3000, 50000, 2, 3}, {1, 2, 0, 0, 0, 6, 29, 12, 0, 0, 12, 50000, 3000, 300, 13, 1},
                    {1, 0, 0, 0, 0, 6, 29, 13, 0, 0, 13, 50000, 3000, 300}}};
    static int[][][] tableFourth = {{{2, 0, 0, 0, 6, 6, 0, 0, 0}, {2, 0, 0, 0, 7, 6, 0, 1, 0}, {2, 0, 0, 0, 9, 6, 0, 2, 0}},
            {{2, 6, 0, 0, 9, 7, 0, 0, 0, 4000, 50000, 2, 3}, {2, 6, 0, 0, 19, 8, 0, 1, 0, 4000, 40000, 2, 3},
                    {2, 6, 10, 10, 19, 10, 0, 2, 0, 4000, 30000, 2, 3}},
            {{2, 0, 0, 0, 9, 7, 0, 0, 0, 4000, 50000, 0, 1, 3}, {2, 0, 0, 0, 19, 8, 0, 1, 0, 4000, 40000, 0, 1, 3},
                    {2, 0, 10, 10, 19, 9, 0, 2, 0, 4000, 30000, 0, 1, 3}},
            {{2, 1, 0, 0, 9, 7, 0, 0, 0, 50000, 50000, 2, 2, 3}, {2, 1, 0, 0, 19, 8, 0, 1, 0, 40000, 40000, 3, 2, 3},
                    {2, 1, 10, 10, 19, 9, 2, 0, 0, 30000, 30000, 4, 2, 3}},
            {{2, 3, 0, 0, 9, 7, 0, 0, 0, 50000, 50000, 2, 2, 1}, {2, 3, 0, 0, 19, 8, 0, 1, 0, 40000, 40000, 4, 2, 1},
                    {2, 3, 10, 10, 19, 9, 0, 3, 0, 30000, 30000, 6, 2, 1}},
            {{2, 2, 0, 0, 9, 7, 0, 0, 0, 30000, 3000, 300, 13, 1}, {2, 2, 0, 0, 19, 8, 0, 1, 0, 20000, 3000, 300, 13, 1},
                    {2, 2, 10, 10, 19, 9, 0, 2, 0, 15000, 3000, 300, 13, 1}},
            {{2, 6, 0, 0, 29, 9, 0, 0, 0, 3000, 36000, 2, 3}, {2, 0, 0, 0, 29, 10, 0, 0, 0, 3000, 36000, 0, 1, 3},
                    {2, 1, 0, 0, 29, 11, 0, 3, 0, 36000, 36000, 3, 2, 3}},
            {{2, 3, 0, 0, 29, 9, 0, 2, 0, 34000, 34000, 3, 3, 1}, {2, 1, 0, 0, 29, 10, 2, 0, 0, 34000, 34000, 3, 2, 3},
                    {2, 6, 0, 0, 29, 11, 0, 3, 0, 3000, 34000, 2, 3}},
            {{2, 0, 10, 10, 49, 10, 0, 3, 0, 3000, 32000, 0, 1, 3}, {2, 1, 10, 10, 49, 11, 0, 3, 0, 32000, 32000, 4, 3, 3},
                    {2, 3, 10, 10, 49, 12, 0, 4, 0, 32000, 32000, 4, 3, 3}},
            {{2, 2, 10, 10, 49, 12, 0, 3, 0, 12000, 3000, 300, 13, 1}, {2, 6, 10, 10, 49, 13, 4, 0, 0, 3000, 30000, 2, 3},
                    {2, 5, 10, 10, 49, 14, 0, 5, 0, 3000, 30000, 0, 1, 3}}};
    /**
     * Random index that pickStartPoint uses for both the pick and the copy.
     */
    static int pickSlot;

    /**
     * 随机选一个尚未完成的 pick，返回它在对应 slot 中命中点相对 (0, 50) 的坐标。
     */
    Point pickStartPoint() {
        // Retries until it hits a pick that is not done, so at least one pick must still be open
        // or this never returns.
        do {
            pickSlot = Display.randomInt(0, 3);
        } while (picks[pickSlot].done);
        // Starting from (0, 50), the first copy's top-left, the result is the hit point relative
        // to it: a hit point at (130, 90) gives (130, 40).
        Point point = new Point(0, 50);
        // The same random index selects both the pick and the copy whose cell is used.
        point.x = slots[pickSlot].position.x + cells[picks[pickSlot].value][pickSlot].offset.x + cells[picks[pickSlot].value][pickSlot].hitOffset.x - point.x;
        point.y = slots[pickSlot].position.y + cells[picks[pickSlot].value][pickSlot].offset.y + cells[picks[pickSlot].value][pickSlot].hitOffset.y - point.y;
        if (level.layout == LAYOUT_SCROLL) {
            point.x = (point.x + scrollOffset) % FIELD_WIDTH;
        }
        return point;
    }

    /**
     * One picture copy: its image and its top-left corner in field coordinates.
     */
    class Slot {
        Image image;
        Point position;

        Slot() {
            this.position = new Point();
        }
    }

    /**
     * One overlay item on a copy. offset is its top-left within the copy, hitOffset is the point
     * inside it where the check mark is centred and which startMatch reports, and number is the
     * item index + 1.
     */
    class Cell {
        Image image;
        Point offset;
        Point hitOffset;
        int number;

        Cell() {
            this.offset = new Point();
            this.hitOffset = new Point();
        }
    }

    /**
     * A pair index chosen as a difference, and whether it has been found.
     */
    class Pick {
        int value;
        boolean done;
    }
}
