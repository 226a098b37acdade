/*
 * Shows a short start banner before handing control to another screen. The constructor resets
 * shared state, plays a sound, loads four images and sets the number to display from stored data.
 * Each update waits ten frames, then moves the state from 0 to 1 and next from 1 to 2, and
 * entering state 2 is when it calls GameEngine.switchScreen. Rendering counts its own ticks,
 * separate from frameCount, and slides the banner left until it is 240 pixels off its origin.
 * onExit drops the image references.
 */
import javax.microedition.lcdui.Image;

class StartScreen extends BaseScene {
    // Mode
    final static int modeIdle      = 0;
    final static int modeActive    = 1;
    final static int modeDone      = 2;
    final static int modeFinal     = 3;

    // State
    static int state;

    Image titleImage;
    static int frameCount;

    Image startImage;
    static int endFrame;

    Image numberObjImage;
    Image numberImage;
    final static int originX      = 0;
    final static int rightEdgeX   = 230;
    final static int topY         = 90;
    final static int originY      = 0;
    final static int labelOffsetX = 17;
    final static int ladderY      = 0x83;
    final static int dropY        = 0xcf;
    final static int stepSize     = 2;
    final static int startOffsetY = 120;
    final static int marginX      = 10;
    final static int resetValue   = 0;
    final static int countdownLimit = 0xb;
    final static int anchorX      = 230;
    final static int fadeStep     = 4;

    int scrollOffset = 0;
    int tickCounter = 0;

    StartScreen() {
        Cell.index = 0;
        state = 0;
        frameCount = 0;
        AppState.playSound(10, false);
        loadImages();
        // Shows the stored value plus one, so a stored 4 is drawn as 5.
        endFrame = GameEngine.storage.getValue() + 1;
    }

    void loadImages() {
        titleImage    = Display.loadImage(ResourceNames.menuTitle1);
        startImage    = Display.loadImage(ResourceNames.gameStart);
        numberObjImage = Display.loadImage(ResourceNames.number5Obj1);
        numberImage   = Display.loadImage(ResourceNames.number5W13);
    }

    void onExit(int param) {
        releaseImages();
    }

    void releaseImages() {
        titleImage     = null;
        startImage     = null;
        numberObjImage = null;
        numberImage    = null;
    }

    int handleEvent(KeyEvent event) {
        // do nothing
        return 0;
    }

    int update(int x, int y) {
        super.update(x, y);
        frameCount++;
        // The first nine calls return -1 before the state logic runs; frameCount is static and
        // only reset here in the constructor.
        if (frameCount < 10) {
            return -1;
        }

        switch (state) {
        case 0:
            state = 1;
            break;
        case 1:
            state = 2;
            // Runs once, because the state is now 2, and cases 2 and 3 change nothing on later
            // updates.
            GameEngine.switchScreen(2, 1, 2, 0, true);
            break;
        case 2:
            break;
        case 3:
            break;
        }
        return 0;
    }

    int render(int paintX, int paintY) {
        // after a short delay, slide the banner 10 pixels per frame, up to 240
        tickCounter++;
        // The offset is 10 times (tick minus 10) once past tick 10: it reaches 240 at tick 34, and
        // the clamp then holds it there.
        if (tickCounter > 10) {
            scrollOffset += 10;
        }
        if (scrollOffset > 240) {
            scrollOffset = 240;
        }
        drawBanner(BaseScene.origin.x - scrollOffset, BaseScene.origin.y);
        return 0;
    }

    void drawBanner(int bannerX, int bannerY) {
        Renderer.apply(new Rect());
        Display.graphics.setColor(0);
        Display.drawImage(startImage, bannerX + 2, bannerY + startOffsetY);
        // The value returned by drawNumber is treated as a width and the label's width is added to
        // it; if it returns 39 and the label is 20 wide, the label lands at bannerX + 230 - 59 + 1
        // = bannerX + 172.
        int numberX = AppState.drawNumber(bannerX + rightEdgeX, bannerY + 4, numberImage, endFrame, 3, -1);
        // place the label image left of the right-aligned number
        numberX += numberObjImage.getWidth();
        Display.drawImage(numberObjImage, bannerX + rightEdgeX - numberX + 1, bannerY + 11);
    }
}
