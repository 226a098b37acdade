/*
 * Shows one pack's description at a time, wrapped into lines. Left and right arrows step through
 * the packs, a counter shows the current and total pack, and a scroll bar appears when the text
 * has more lines than fit. The constructor records the screen to return to, loads the images, and
 * asks PackManager.instance for the count and text. showPack rewraps the text into packList and
 * resets the scroll. Key and pointer handlers change the static selectedIndex, scrollOffset and
 * pressState, and render draws from that state on the next frame.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Selection, scroll and drag state live in static fields, shared by all instances, and each new
 * instance resets them in its constructor.
 */
class PackSelectScreen extends BaseScene {

    /**
     * Scroll steps count text lines: one for a key or button, three for a tap on the track above
     * or below the thumb.
     */
    static final int SCROLL_LINE_UP = -1;

    static final int SCROLL_LINE_DOWN = 1;

    static final int SCROLL_PAGE_UP = -3;

    static final int SCROLL_PAGE_DOWN = 3;

    /**
     * Of these values, only STATE_PREV_PACK and STATE_NEXT_PACK change the drawing, by swapping in
     * the pressed arrow image.
     */
    static final int STATE_IDLE = 0;

    static final int STATE_SCROLL_UP = 1;

    static final int STATE_SCROLL_DOWN = 2;

    static final int STATE_PREV_PACK = 3;

    static final int STATE_NEXT_PACK = 4;

    static int selectedIndex;

    static int packCount;

    static int visibleItemCount;

    /**
     * The first text line drawn, kept within 0 to line count minus visibleItemCount by scrollBy
     * and by the clamp in pointerDragged.
     */
    static int scrollOffset;

    LineReader packList;

    static int pressState;

    Image menuBottomImage;

    Image backgroundImage;

    MenuBackground menuComponent;

    Image arrowLeftImage;

    Image arrowRightImage;

    Image arrowLeftPressedImage;

    Image arrowRightPressedImage;

    Image digitsImage;

    Image digitBarImage;

    Image scrollThumbImage;

    Image buttonUpImage;

    Image buttonDownImage;

    Image dividerLineImage;

    Image menuBackgroundImage;

    static boolean isDragging;

    /**
     * The gap from the pointer to the thumb's top at press time; adding it back while dragging
     * keeps the thumb from jumping to the pointer.
     */
    static int dragOffset;

    static final int LAYOUT_COLUMN_A = 1;

    static final int LAYOUT_COLUMN_B = 1;

    static final int LAYOUT_COLUMN_C = 1;

    static final int THUMB_X = 17;

    static final int ITEM_Y_OFFSET = 49;

    static final int TRACK_X_END = 189;

    static final int TRACK_Y_END = 233;

    static final int ITEM_TEXT_X = 33;

    static final int ITEM_TEXT_Y = 67;

    static final int TEXT_WIDTH = 165;

    static final int BUTTON_X = 200;

    static final int ITEM_SPACING = 40;

    static final int ARROW_LEFT_X = 156;

    static final int ARROW_Y = 31;

    static final int ARROW_RIGHT_X = 211;

    static final int DIGIT_X = 209;

    static final int DIGIT_Y = 32;

    static final int SCROLL_DOWN_STEP = -2;

    static final int BAR_Y = 30;

    static final int SCROLL_THUMB_X = 211;

    /**
     * The thumb's top moves from 72 down to 72 + 159 = 231.
     */
    static final int TRACK_TOP = 72;

    static final int THUMB_TRAVEL = 159;

    static final int BUTTON_HIT_X = 216;

    static final int BUTTON_UP_Y = 56;

    static final int BUTTON_DOWN_Y = 270;

    static final int DIVIDER_X = 221;

    static final int DIVIDER_Y = TRACK_TOP;

    static final int LABEL_OFFSET = 15;

    static final int LABEL_WIDTH = 90;

    static final int SUBLABEL_OFFSET = 18;

    static final int HINT_X = 65;

    static final int HINT_Y = 93;

    static final int HINT_GAP = SUBLABEL_OFFSET + 1;

    static final int BACKGROUND_COLOR = ColorUtil.rgb(36, 146, 0);

    Font labelFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * The current screen is saved as returnScreen first, so the back key and menu slot 2 return
     * there.
     */
    PackSelectScreen() {

        System.out.println("");
        GameEngine.returnScreen = GameEngine.getCurrentScreen();
        selectedIndex = 0;
        packCount = 0;
        scrollOffset = 0;
        pressState = 0;
        packList = new LineReader();
        loadImages();
        reloadPacks();
    }

    void releaseImages() {

        menuComponent.releaseImages();
        menuComponent = null;
        menuBottomImage = null;
        arrowLeftImage = null;
        arrowRightImage = null;
        arrowLeftPressedImage = null;
        arrowRightPressedImage = null;
        digitsImage = null;
        digitBarImage = null;
        scrollThumbImage = null;
        buttonUpImage = null;
        buttonDownImage = null;
        dividerLineImage = null;
        menuBackgroundImage = null;
    }

    /**
     * Each arrow pair and the up and down buttons share one image file; drawControls mirrors the
     * right arrow when drawing it.
     */
    void loadImages() {

        backgroundImage = Display.loadImage("bg_white.png");
        menuBottomImage = Display.loadImage("Menu_4_Btm.png");
        menuComponent = new MenuBackground(new int[] {
                LAYOUT_COLUMN_A, LAYOUT_COLUMN_B, LAYOUT_COLUMN_C
        }, menuBottomImage);
        arrowLeftImage = Display.loadImage("Obj_01.png");
        arrowLeftPressedImage = Display.loadImage("Obj_03.png");
        arrowRightImage = Display.loadImage("Obj_01.png");
        arrowRightPressedImage = Display.loadImage("Obj_03.png");
        digitsImage = Display.loadImage("Number_1_W10.png");
        digitBarImage = Display.loadImage("Number_1_Bar.png");
        scrollThumbImage = Display.loadImage("Scroll.png");
        buttonUpImage = Display.loadImage("Obj_02.png");
        buttonDownImage = Display.loadImage("Obj_02.png");
        dividerLineImage = Display.loadImage("Obj_04_Line.png");
        menuBackgroundImage = Display.loadImage("Menu_Bg_03.png");
    }

    void reloadPacks() {

        packCount = PackManager.instance.getPackCount();
        showPack(selectedIndex);
        visibleItemCount = 5;
    }

    /**
     * packIndex is zero-based. The text is split into lines no wider than TEXT_WIDTH (165) pixels,
     * and the scroll goes back to the top so a shorter text never starts past its end.
     */
    void showPack(int packIndex) {

        scrollOffset = 0;
        packList.clear();
        // Pack ids start at 1.
        Display.splitText(PackManager.instance.getPackText(packIndex + 1, "", 4096), packList, TEXT_WIDTH, "");
    }

    /**
     * Clears pressState for every movement key, ending the pressed-arrow look that handleEvent
     * sets; -7 leaves the screen here as well.
     */
    int handleKey(KeyEvent keyEvent) {

        switch (keyEvent.keyCode) {

            case -4:
            case -3:
            case -2:
            case -1:
            // 50, 52, 54 and 56 are the MIDP Canvas codes KEY_NUM2, KEY_NUM4, KEY_NUM6 and
            // KEY_NUM8.
            case 50:
            case 52:
            case 54:
            case 56:
                pressState = STATE_IDLE;
                break;

            case -7:

                GameEngine.switchScreen(GameEngine.returnScreen, 0, 0, 0, true);
                break;
        }

        return 0;
    }

    int handleEvent(KeyEvent keyEvent) {

        switch (keyEvent.keyCode) {

            case -3:
            case 52:
                pressState = STATE_PREV_PACK;
                // Adding packCount before the modulo keeps the index non-negative: with 3 packs,
                // index 0 becomes (-1 + 3) % 3 = 2.
                selectedIndex--;
                selectedIndex += packCount;
                selectedIndex %= packCount;
                showPack(selectedIndex);
                break;

            case -2:
            case 56:
                pressState = STATE_SCROLL_DOWN;
                scrollBy(SCROLL_LINE_DOWN);
                break;

            case -1:
            case 50:
                pressState = STATE_SCROLL_UP;
                scrollBy(SCROLL_LINE_UP);
                break;

            case -4:
            case 54:
                pressState = STATE_NEXT_PACK;
                // Wraps forward: with 3 packs, index 2 becomes 3 % 3 = 0.
                selectedIndex++;
                selectedIndex %= packCount;
                showPack(selectedIndex);
                break;

            case -7:

                GameEngine.switchScreen(GameEngine.returnScreen, 0, 0, 0, true);
                break;
        }
        return 0;
    }

    /**
     * Starts a drag only when the text scrolls and the press lands on the thumb where it is drawn.
     * Example: 9 lines give maxScroll 4, and scrollOffset 2 puts the thumb top at 72 + 318 / 4 =
     * 151.
     */
    int pointerPressed(PointerEvent pointerEvent) {

        if (packList.getLineCount() > visibleItemCount) {
            Point pointerPos = new Point();
            pointerPos.x = pointerEvent.x;
            pointerPos.y = pointerEvent.y;
            int maxScroll = packList.getLineCount() - visibleItemCount;
            // thumb position along the 159 pixel scroll track
            int thumbY = (scrollOffset * THUMB_TRAVEL) / maxScroll;
            Rect thumbRect = new Rect(SCROLL_THUMB_X, TRACK_TOP + thumbY,
                                      SCROLL_THUMB_X + scrollThumbImage.getWidth(),
                                      TRACK_TOP + thumbY + scrollThumbImage.getHeight());

            if (thumbRect.contains(pointerPos)) {
                isDragging = true;
                dragOffset = thumbRect.top - pointerPos.y;
            }
        }

        return 0;
    }

    /**
     * Hit tests run in a fixed order: left arrow, right arrow, then (only when the text scrolls)
     * up button, down button and track, and finally the menu slots. The first hit acts and
     * returns.
     */
    int pointerReleased(PointerEvent pointerEvent) {

        isDragging = false;
        Point pointerPos = new Point();
        pointerPos.x = pointerEvent.x;
        pointerPos.y = pointerEvent.y;
        Rect rect = new Rect(ARROW_LEFT_X, ARROW_Y, ARROW_LEFT_X + arrowLeftImage.getWidth(), ARROW_Y + arrowLeftImage.getHeight());

        if (rect.contains(pointerPos)) {

            selectedIndex--;
            selectedIndex += packCount;
            selectedIndex %= packCount;
            showPack(selectedIndex);
            return 0;
        }

        rect = new Rect(ARROW_RIGHT_X, ARROW_Y,
                        ARROW_RIGHT_X + arrowRightImage.getWidth(),
                        ARROW_Y + arrowRightImage.getHeight());

        if (rect.contains(pointerPos)) {

            selectedIndex++;
            selectedIndex %= packCount;
            showPack(selectedIndex);
            return 0;

        }

        if (packList.getLineCount() > visibleItemCount) {

            rect = new Rect(BUTTON_HIT_X, BUTTON_UP_Y,
                            BUTTON_HIT_X + buttonUpImage.getWidth(),
                            BUTTON_UP_Y + buttonUpImage.getHeight());

            if (rect.contains(pointerPos)) {

                scrollBy(SCROLL_LINE_UP);
                return 0;
            }

            rect = new Rect(BUTTON_HIT_X, BUTTON_DOWN_Y,
                            BUTTON_HIT_X + buttonDownImage.getWidth(),
                            BUTTON_DOWN_Y + buttonDownImage.getHeight());

            if (rect.contains(pointerPos)) {

                scrollBy(SCROLL_LINE_DOWN);
                return 0;
            }

            // the track area between the two scroll buttons
            rect = new Rect(BUTTON_HIT_X, BUTTON_UP_Y,
                            BUTTON_HIT_X + buttonUpImage.getWidth(),
                            BUTTON_DOWN_Y);

            if (rect.contains(pointerPos)) {

                int maxScroll = packList.getLineCount() - visibleItemCount;
                int thumbY = (scrollOffset * THUMB_TRAVEL) / maxScroll;
                Rect thumbRect = new Rect(SCROLL_THUMB_X, TRACK_TOP + thumbY,
                                          SCROLL_THUMB_X + scrollThumbImage.getWidth(),
                                          TRACK_TOP + thumbY + scrollThumbImage.getHeight());

                // A tap on the thumb itself does nothing; a tap above it pages up three lines and
                // one below pages down three.
                if (thumbRect.contains(pointerPos)) {
                    return 0;
                }

                if (pointerPos.y < thumbRect.top) {
                    scrollBy(SCROLL_PAGE_UP);
                    return 0;
                }

                scrollBy(SCROLL_PAGE_DOWN);
                return 0;
            }
        }

        // Only slot 2 is handled: it plays sound 8 and returns to the saved screen.
        switch (menuComponent.pickSlotFromTouch(pointerEvent)) {

            case 2:

                AppState.playSound(8, false);
                GameEngine.switchScreen(GameEngine.returnScreen, 0, 0, 0, true);
                break;
        }
        return 0;
    }

    /**
     * Maps the thumb's wanted top back to a line offset. Example: with maxScroll 4, a top of 150
     * gives thumbY 78 and scrollOffset 4 * 78 / 159 = 1, because integer division rounds down.
     */
    int pointerDragged(PointerEvent pointerEvent) {

        Point pointerPos = new Point();
        pointerPos.x = pointerEvent.x;
        pointerPos.y = pointerEvent.y;

        if (isDragging) {
            int maxScroll = packList.getLineCount() - visibleItemCount;
            int thumbY = Display.clamp(pointerPos.y + dragOffset, TRACK_TOP, TRACK_TOP + THUMB_TRAVEL) - TRACK_TOP;
            scrollOffset = maxScroll * thumbY / THUMB_TRAVEL;
        }

        return 0;
    }

    int update(int x, int y) {

        menuComponent.onTick();
        super.update(x, y);
        return 0;
    }

    /**
     * Draw order sets the layering: menu, white text panel at (27, 50), text, arrows and counter,
     * then the scroll bar only when lines overflow.
     */
    int render(int x, int y) {

        menuComponent.paint(0, 0);
        Display.graphics.drawImage(backgroundImage, 27, 50, 0);
        drawLabels();
        drawControls();
        if (packList.getLineCount() > visibleItemCount) {
            drawScrollTrack();
        }
        return 0;
    }

    /**
     * Example: 7 lines give maxScroll 2, so a page down from offset 1 lands on 2, not 4.
     */
    void scrollBy(int amount) {

        if (packList.getLineCount() <= visibleItemCount) {
            return;
        }

        int maxScroll = packList.getLineCount() - visibleItemCount;
        scrollOffset += amount;

        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        } else if (scrollOffset < 0) {
            scrollOffset = 0;
        }
    }

    void drawLabels() {

        Display.graphics.setFont(labelFont);

        // The wrapped text of the selected pack, from the scrolled-to line.
        for (int i = 0; i < visibleItemCount && scrollOffset + i < packList.getLineCount(); ++i) {
            // Lines are 40 pixels apart from y 67, so the fifth sits at 67 + 4 * 40 = 227.
            Display.drawText(packList.getLine(scrollOffset + i), ITEM_TEXT_X, ITEM_TEXT_Y + (i * ITEM_SPACING), Graphics.TOP | Graphics.LEFT, 10, 0, 6, 0);
        }
    }

    void drawControls() {

        Image leftArrow = arrowLeftImage;
        Image rightArrow = arrowRightImage;

        switch (pressState) {

            case STATE_PREV_PACK:
                leftArrow = arrowLeftPressedImage;
                break;

            case STATE_NEXT_PACK:
                rightArrow = arrowRightPressedImage;
                break;
        }

        Display.drawImage(leftArrow, ARROW_LEFT_X, ARROW_Y);
        Display.graphics.drawRegion(rightArrow, 0, 0, rightArrow.getWidth(), rightArrow.getHeight(), Sprite.TRANS_MIRROR, ARROW_RIGHT_X, ARROW_Y, 0);
        // The total is drawn first because its returned width places the bar at barX = 209 - (bar
        // width + total width) + 3; the one-based current number is then drawn at barX.
        int digitWidth = AppState.drawNumber(DIGIT_X, DIGIT_Y, digitsImage, packCount, 3, -2);
        int barX = DIGIT_X - (digitBarImage.getWidth() + digitWidth) + 3;
        Display.drawImage(digitBarImage, barX, BAR_Y);
        AppState.drawNumber(barX, DIGIT_Y, digitsImage, selectedIndex + 1, 3, -2);
    }

    /**
     * The thumb offset uses the same formula as the hit tests, so the drawn thumb and its touch
     * area agree; at offset 0 the division is skipped.
     */
    void drawScrollTrack() {

        Display.drawImage(dividerLineImage, DIVIDER_X, DIVIDER_Y);
        Display.drawImage(buttonDownImage, BUTTON_HIT_X, BUTTON_DOWN_Y);
        Display.drawImage(buttonUpImage, BUTTON_HIT_X, BUTTON_UP_Y);
        int thumbY = 0;

        if (scrollOffset > 0 && packList.getLineCount() >= visibleItemCount) {
            int maxScroll = packList.getLineCount() - visibleItemCount;
            thumbY = (scrollOffset * THUMB_TRAVEL) / maxScroll;
        }

        Display.drawImage(scrollThumbImage, SCROLL_THUMB_X, TRACK_TOP + thumbY);
    }
}
