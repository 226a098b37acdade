/*
 * Runs a two-step exit dialog whose state starts at STATE_CONFIRM, the default int value. In that
 * state it draws a confirm-exit caption with button images 0 and 1; key -7 moves to STATE_EXIT,
 * which shows the exit label with buttons 3 and 2, while key -6 switches to screen 3 and drops the
 * images. In STATE_EXIT, key -7 calls notifyDestroyed on the midlet and key -6 clears
 * AppState.running. Images load once in the constructor, and update and handleKey ignore their
 * input.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class ExitConfirmDialog extends BaseScene {

    static boolean flag_ExitConfirm = false;
    static final int STATE_CONFIRM = 0;
    static final int STATE_EXIT = 1;
    int state;
    Image exitLabel;
    Image[] buttonImages;
    int stateFrame = 0;

    ExitConfirmDialog() {
        loadImages();
    }

    int update(int x, int y) {
        return 0;
    }

    int render(int x, int y) {
        paint(Display.graphics);
        return 0;
    }

    int handleEvent(KeyEvent event) {
        switch (event.keyCode) {
            case -7:
                switch (state) {
                    case STATE_CONFIRM:
                        state = STATE_EXIT;
                        stateFrame = 0;
                        break;
                    case STATE_EXIT:
                        AppState.midlet.notifyDestroyed();
                        break;
                }
                break;
            case -6:
                switch (state) {
                    case STATE_EXIT:
                        AppState.running = false;
                        break;
                    case STATE_CONFIRM:
                        GameEngine.switchScreen(3, 0, 0, 0, true);
                        // The images are dropped after the switch, and only a new instance's
                        // constructor loads them again.
                        releaseImages();
                        break;
                }
                break;
        }
        return 0;
    }

    int handleKey(KeyEvent event) {
        return 0;
    }

    public void paint(Graphics g) {
        //退出界面显示
        g.setColor(0);
        g.fillRect(0, 0, Display.width, Display.height);

        switch (state) {
            case STATE_CONFIRM:
                g.setColor(0xffffff);
                g.drawString("确认退出", Display.width / 2, Display.height / 2 - 10, Graphics.TOP | Graphics.HCENTER);
                // These checks cover a button file that failed to load and the array that
                // releaseImages sets to null.
                if (buttonImages != null && buttonImages[0] != null) {
                    g.drawImage(buttonImages[0], 0, Display.height, Graphics.BOTTOM | Graphics.LEFT);
                }
                if (buttonImages != null && buttonImages[1] != null) {
                    g.drawImage(buttonImages[1], Display.width, Display.height, Graphics.BOTTOM | Graphics.RIGHT);
                }
                break;
            case STATE_EXIT:
                g.drawImage(exitLabel, Display.width / 2, Display.height / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.drawImage(buttonImages[3], 0, Display.height, Graphics.BOTTOM | Graphics.LEFT);
                g.drawImage(buttonImages[2], Display.width, Display.height, Graphics.BOTTOM | Graphics.RIGHT);
                break;
        }
    }

    public void loadImages() {
        exitLabel = loadImage("exit");

        buttonImages = new Image[4];
        for (int i = 0; i < 4; i++) {
            // Each button file name is a leading zero followed by the index, giving /logo/00.png
            // through /logo/03.png.
            buttonImages[i] = loadImage("0" + i);
        }
    }

    public void releaseImages() {
        exitLabel = null;
        buttonImages = null;
    }

    /**
     * Any exception from createImage is caught and logged, and null is returned, so a missing file
     * leaves that entry empty instead of stopping construction.
     */
    public Image loadImage(String name) {
        Image im = null;
        try {
            im = Image.createImage("/logo/" + name + ".png");
        } catch (Exception e) {
            System.out.println("load_Image:" + name + " don't exist!");
        }
        return im;
    }
}
