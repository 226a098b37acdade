/*
 * Draws a menu panel: a frame image with a caller-supplied picture centred inside it, a bottom bar
 * of three cells cut from one icon sheet by the row indexes in slots, and optionally the coin
 * count near the top right. slots, highlight and showCash are static, so they are shared by every
 * instance, and the latest constructor or setSlots call wins. pickSlotFromTouch maps a touch on
 * the bar back to a cell index.
 */
import javax.microedition.lcdui.Image;

class MenuBackground {
    void setBgImage(Image image) {
        this.bgImage = image;
    }

    /**
     * Each constructor copies the first SLOT_COUNT entries into the shared static array, so a
     * shorter array throws and a later instance overwrites the slots seen by every earlier one.
     */
    public MenuBackground(int[] slots, Image image) {
        System.out.println("实例化 CSubMenuBg1。。。。。");
        for (int i = 0; i < SLOT_COUNT; i++) {
            MenuBackground.slots[i] = slots[i];
        }
        loadImages(image);
        highlight = false;
        showCash = true;
    }

    public MenuBackground(int[] slots, Image image, boolean highlight) {
        System.out.println("实例化 CSubMenuBg2。。。。。");
        for (int i = 0; i < SLOT_COUNT; i++) {
            MenuBackground.slots[i] = slots[i];
        }
        loadImages(image);
        MenuBackground.highlight = highlight;
        showCash = true;
    }

    public MenuBackground(int[] slots, Image image, boolean highlight, boolean showCash) {
        System.out.println("实例化 CSubMenuBg3。。。。。");
        for (int i = 0; i < SLOT_COUNT; i++) {
            MenuBackground.slots[i] = slots[i];
        }
        loadImages(image);
        MenuBackground.highlight = highlight;
        MenuBackground.showCash = showCash;
    }

    /**
     * Only the five images loaded by loadImages are released; bgImage is never passed to
     * releaseImage.
     */
    void releaseImages() {
        Display.releaseImage(iconSheet);
        Display.releaseImage(menuBg);
        Display.releaseImage(cashNumber);
        Display.releaseImage(w10Number);
        Display.releaseImage(cashNumberX);
    }

    void paint(int gameX, int gameY) {
        if (highlight) {

        }
        if (bgImage != null) {
            // The frame is drawn 3 pixels right of gameX and the picture is centred inside it, so
            // a 200-pixel-wide picture in a 234-pixel frame is offset by a further 17.
            Display.graphics.drawImage(menuBg, gameX + 3, gameY + ORIGIN_Y + 0, 0);
            Display.graphics.drawImage(bgImage,
                    gameX + 3 + (menuBg.getWidth() - bgImage.getWidth()) / 2,
                    gameY + ORIGIN_Y + (menuBg.getHeight() - bgImage.getHeight()) / 2, 0);
        }
        drawSlots(gameX, gameY);
        if (showCash) {
            drawCash(gameX, gameY);
        }
    }

    void onTick() {
    }

    void setSlots(int[] slots) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            MenuBackground.slots[i] = slots[i];
        }
    }

    // Returns the bottom bar slot under the touch point, or -1 when the touch is above the bar.
    int pickSlotFromTouch(PointerEvent event) {
        Point pt = new Point();
        pt.x = event.x;
        pt.y = event.y;
        System.out.println(" ptTouch.x =========" + pt.x);
        System.out.println(" ptTouch.y =========" + pt.y);
        System.out.println(" ptTouch.x / (AppDefine.WIDTH_GAME_AREA / 3) =========" + pt.x / 80);
        // Touch columns are equal 80-pixel widths, not the 91, 69 and 80 widths drawn by
        // drawSlots, so x 85 gives slot 1 even though it falls inside the first drawn cell.
        if (pt.y >= MENU_BOTTOM) {
            return pt.x / 80;
        } else
            return -1;
    }

    void loadImages(Image image) {
        iconSheet = Display.loadImage("Nevi_All_H24.png");
        bgImage = image;
        menuBg = Display.loadImage("Menu_Bg_04.png");
        cashNumber = Display.loadImage("Number_1_Cash.png");
        w10Number = Display.loadImage("Number_1_W10.png");
        cashNumberX = Display.loadImage("Number_1_Cash_x.png");
    }

    void drawSlots(int gameX, int gameY) {
        // Each slot value picks a 24-pixel row of the sheet, so slots[0] of 2 reads from y 48; the
        // three cells take fixed source columns at x 0, 91 and 160 and are drawn at y MENU_BOTTOM
        // regardless of gameX and gameY.
        Display.graphics.drawRegion(iconSheet, 0, slots[0] * ROW_HEIGHT, 91, ROW_HEIGHT, 0, ORIGIN_X + PAD_X, MENU_BOTTOM, 0);
        if (slots[1] != -1) {
            Display.graphics.drawRegion(iconSheet, 91, slots[1] * ROW_HEIGHT, 69, ROW_HEIGHT, 0, 91 + ORIGIN_X + PAD_X, MENU_BOTTOM,
                    0);
        } else {
            // A middle slot of -1 draws a fixed cell from x 150 in the sheet's second row instead.
            Display.graphics.drawRegion(iconSheet, 150, ROW_HEIGHT, 69, ROW_HEIGHT, 0, 91 + ORIGIN_X + PAD_X, MENU_BOTTOM, 0);
        }
        Display.graphics.drawRegion(iconSheet, 160, slots[2] * ROW_HEIGHT, 80, ROW_HEIGHT, 0, 160 + ORIGIN_X + PAD_X, MENU_BOTTOM, 0);
    }

    void drawCash(int gameX, int gameY) {
        // The value drawNumber returns is used as a width: adding the x-sign width places that
        // sign left of CASH_RIGHT_X, then adding the cash icon width places the icon further left,
        // so a return of 30 with an 8-pixel sign puts the sign at gameX plus 192.
        int w = AppState.drawNumber(gameX + CASH_RIGHT_X, gameY + CASH_TOP_OFFSET + 4, w10Number,
                Config.getCoins(), 3, -2) + cashNumberX.getWidth();
        Display.graphics.drawImage(cashNumberX, gameX + CASH_RIGHT_X - w, gameY + CASH_TOP_OFFSET + 6, 0);
        w += cashNumber.getWidth();
        Display.drawImage(cashNumber, gameX + CASH_RIGHT_X - w, gameY + CASH_TOP_OFFSET);
    }

    static final int ORIGIN_X = 0;
    static final int ORIGIN_Y = 0;
    static final int PAD_X = 0;
    static final int START_Y = 0;
    static final int SLOT_COUNT = 3;
    static int[] slots = new int[SLOT_COUNT];
    static final int SLOT_OFFSET = 0;
    static final int TEXT_HEIGHT = 19;
    static final int ICON_HEIGHT = 12;
    static final int MENU_BOTTOM = 296;
    static boolean showCash;
    static final int ROW_HEIGHT = 24;
    static final int MENU_X = 229;
    static final int CASH_RIGHT_X = MENU_X + 1;
    static final int CASH_TOP_OFFSET = 8;
    static boolean highlight;
    Image iconSheet;
    Image bgImage;
    Image menuBg;
    Image cashNumber;
    Image w10Number;
    Image cashNumberX;
}
