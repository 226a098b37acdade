/*
 * Shows a full-screen prompt asking whether to clear saved records, with a yes label at the bottom
 * left and a no label at the bottom right, and turns key codes into either a full record clear or
 * a plain screen switch. Both key handlers clear on key -6 and then switch to screen 4; they
 * differ only on key -7, which goes to screen 3 in handleEvent and to screen 4 in handleKey.
 */
import javax.microedition.lcdui.Graphics;

class ClearRecordDialog extends BaseScene {
    void drawClearPrompt() {
        Display.graphics.setColor(0);
        Display.graphics.fillRect(0, 0, Display.width, Display.height);
        Display.graphics.setColor(255, 255, 255);
        Display.graphics.drawString("是否清除记录", Display.width / 2, Display.height / 2,
                Graphics.TOP | Graphics.HCENTER);
        // Both bottom labels start one font height plus 2 pixels above the bottom edge, so a
        // height of 320 with a 16-pixel font puts them at y 302.
        Display.graphics.drawString("是", 0, Display.height - Display.graphics.getFont().getHeight() - 2,
                Graphics.TOP | Graphics.LEFT);
        Display.graphics.drawString("否", Display.width, Display.height - Display.graphics.getFont().getHeight() - 2,
                Graphics.TOP | Graphics.RIGHT);
    }

    int update(int x, int y) {
        super.update(x, y);
        return 0;
    }

    int render(int x, int y) {
        drawClearPrompt();
        return 0;
    }

    int handleEvent(KeyEvent event) {
        switch (event.keyCode) {
            case -7:
                GameEngine.switchScreen(3, 0, 0, 0, true);
                break;
            case -6:
                new RecordManager().clearAll();
                GameEngine.switchScreen(4, 0, 0, 0, true);
                break;
            default:
                break;
        }
        return 0;
    }

    int handleKey(KeyEvent event) {
        switch (event.keyCode) {
            case -7:
                GameEngine.switchScreen(4, 0, 0, 0, true);
                break;
            case -6:
                new RecordManager().clearAll();
                GameEngine.switchScreen(4, 0, 0, 0, true);
                break;
            default:
                break;
        }
        return 0;
    }

    static boolean confirmed = false;
}
