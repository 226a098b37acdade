/*
 * Draws and drives an in-game menu of four image items over curtain images, with an animated
 * cursor beside the selected item. The selection is static, so it survives across instances, and
 * keys and taps both move and confirm it. Confirming Options, Sub or About creates that submenu
 * and sets its static visible flag, after which input and drawing go to that submenu instead.
 * Confirming Start closes the menu through GameCanvas2.setMenuOpen(false).
 */
import javax.microedition.lcdui.Image;

class MainMenu
{
  SubMenu subMenu;
  OptionsMenu optionsMenu;
  static AboutMenu aboutMenu;
  /**
   * Static, so every instance shares one active flag.
   */
  static boolean active;
  /**
   * Stays within 0 to 3, because the key handlers wrap with modulo 4 and taps set it only from the
   * four item indices.
   */
  static int selectedIndex;
  static final int ITEM_START = 0;
  static final int ITEM_OPTIONS = 1;
  static final int ITEM_SUB = 2;
  static final int ITEM_ABOUT = 3;
  static final int ITEM_EXIT = 4;
  static int frameCount;
  GameCanvas2 parent;
  Image topImage;
  Image leftImage;
  Image rightImage;
  Image[] itemImages = new Image[4];

  Animation cursor = new Animation();
  static final String CURTAIN_IMAGE_1 = "Obstacle_Curtain_1.png";
  static final String CURTAIN_IMAGE_3 = "Obstacle_Curtain_3.png";
  static final String[] BOTTOM_IMAGES = { "Menu_7_1_Btm.png", "Menu_3_Btm.png", "Menu_4_Btm.png", "Menu_7_3_Btm.png" };

  static final String ANIMATION_FILE = "ani_check_1.txt";
  static final int IMAGE_X_OFFSET = 0;
  static final int IMAGE_Y_OFFSET = 0;
  static final int RIGHT_X_OFFSET = 0;
  static final int LEFT_X_OFFSET = 0;
  /**
   * Item i is drawn at y 47 + 33 * i with the cursor 12 lower; for item 2 that is y 113 and cursor
   * y 125.
   */
  static final int ITEMS_TOP_Y = 47;
  static final int ITEM_SPACING = 33;
  static final int CURSOR_Y_OFFSET = 12; 

  void setParent(GameCanvas2 parent) {
    this.parent = parent;
  }

  void setActive(boolean value) {
    active = value;
  }

  boolean isActive() {
    return active;
  }

  /**
   * Both side curtains come from the same image file, and the cursor needs setData before load so
   * it reads from AppState.animationData.
   */
  MainMenu() {
    this.topImage = Display.loadImage(CURTAIN_IMAGE_1);
    this.leftImage = Display.loadImage(CURTAIN_IMAGE_3);
    this.rightImage = Display.loadImage(CURTAIN_IMAGE_3);
    for (int i = 0; i < 4; i++) {
      this.itemImages[i] = Display.loadImage(BOTTOM_IMAGES[i]);
    }
    this.cursor.setData(AppState.animationData);
    this.cursor.load("ani_check_1.txt");
    this.cursor.start(false);
  }

  /**
   * Releases and nulls the cursor, so update or render after dispose cannot run.
   */
  void dispose() {
    this.parent = null;
    this.topImage = null;
    this.leftImage = null;
    this.rightImage = null;
    for (int i = 0; i < 4; i++) {
      this.itemImages[i] = null;
    }
    this.cursor.release();
    this.cursor = null;
  }

  int handleEvent(KeyEvent event)
  {
    // Main-list keys work only while all three submenus are hidden; otherwise the first visible
    // one, in the order Sub, Options, About, gets the key.
    if ((!SubMenu.visible) && (!OptionsMenu.visible) && (!AboutMenu.visible))
    {
      switch (event.keyCode)
      {
      default:
        break;
      // Resets the selection and closes the menu, and clears the images, which render needs again
      // if this menu is shown later.
      case -7:
        selectedIndex = 0;
        GameCanvas2.setMenuOpen(false);
        clearImages();
        break;
      case -1:
      case 50:
        // Adding 4 keeps the operand non-negative, because Java's % keeps the sign; from 0 it
        // gives (0 - 1 + 4) % 4 = 3.
        selectedIndex = ((selectedIndex - 1 + 4) % 4);
        this.cursor.start(false);
        AppState.playSound(7, false);
        break;
      case -2:
      case 56:
        // Wraps the other way, so from 3 it gives (3 + 1) % 4 = 0.
        selectedIndex = ((selectedIndex + 1) % 4);
        this.cursor.start(false);
        AppState.playSound(7, false);
        break;
      case -5:
      case 53:
        AppState.playSound(8, false);

        switch (selectedIndex)
        {
        case ITEM_START:
          clearImages();
          GameCanvas2.setMenuOpen(false);
          break;
        case ITEM_OPTIONS:
          this.optionsMenu = new OptionsMenu();
          OptionsMenu.visible = true;
          break;
        case ITEM_SUB:
          this.subMenu = new SubMenu();
          SubMenu.visible = true;
          break;
        case ITEM_ABOUT:
          aboutMenu = new AboutMenu();
          AboutMenu.visible = true;
        }
      }

    }
    else if (SubMenu.visible)
      this.subMenu.handleEvent(event);
    else if (OptionsMenu.visible) {
      // The options menu receives each key twice, through handleKey and then handleEvent.
      this.optionsMenu.handleKey(event);
      this.optionsMenu.handleEvent(event);
    } else if (AboutMenu.visible) {
      aboutMenu.handleEvent(event);
    }

    return 0;
  }

  /**
   * Unlike dispose, this keeps the cursor and the parent.
   */
  void clearImages() {
    this.topImage = null;
    this.leftImage = null;
    this.rightImage = null;
    for (int i = 0; i < 4; i++) {
      this.itemImages[i] = null;
    }
  }

  int handlePointer(PointerEvent event)
  {
    // Vibrates on every tap, even when a submenu swallows the tap.
    AppState.vibrate(300);
    // Like keys, taps reach the main list only while all three submenus are hidden.
    if (SubMenu.visible || OptionsMenu.visible || AboutMenu.visible)
      return 0;
    Point point = new Point();
    point.x = event.x;
    point.y = event.y;
    for (int i = 0; i < 4; i++)
    {
      // Hit boxes are centred horizontally and start at y 97, spaced 33 apart, so item 1 spans y
      // 130 to 130 plus its image height.
      int j = 0 + (Display.width - this.itemImages[i].getWidth()) / 2;
      int k = 97 + i * ITEM_SPACING;
      Rect rect = new Rect(j, k, j + this.itemImages[i].getWidth(), k + this.itemImages[i].getHeight());
      if (rect.contains(point)) {
        // The first tap on an item selects it, and a second tap on the already selected item
        // confirms it.
        if (selectedIndex == i)
        {
          AppState.playSound(8, false);
          switch (selectedIndex)
          {
          case ITEM_START:
            // Unlike the key path, confirming Start by tap closes the menu without clearing the
            // images.
            GameCanvas2.setMenuOpen(false);
            break;
          case ITEM_OPTIONS:
            this.optionsMenu = new OptionsMenu();
            OptionsMenu.visible = true;
            break;
          case ITEM_SUB:
            this.subMenu = new SubMenu();
            SubMenu.visible = true;
            break;
          case ITEM_ABOUT:
            aboutMenu = new AboutMenu();
            AboutMenu.visible = true;
          }
        }
        else
        {
          selectedIndex = i;
          AppState.playSound(7, false);
        }
      }
    }
    return 0;
  }

  int update() {
    // The cursor animation advances even while a submenu is showing.
    this.cursor.update();
    return 0;
  }

  int render(int x, int y) {
    if ((!SubMenu.visible) && (!OptionsMenu.visible) && (!AboutMenu.visible)) {
      Display.graphics.drawImage(this.topImage, x + 0, y + 0, 0);
      Display.graphics.drawImage(this.leftImage, 0, y + 0, 0);
      // The right curtain is placed just past the left curtain's width; the left curtain ignores x
      // and stays at the screen edge.
      Display.graphics.drawImage(this.rightImage, x + 0 + this.leftImage.getWidth(), y + 0, 0);
      for (int i = 0; i < 4; i++) {
        Display.graphics.drawImage(this.itemImages[i], x + (Display.width - this.itemImages[i].getWidth()) / 2, y + ITEMS_TOP_Y + i * ITEM_SPACING, 0);
      }
      // The cursor is drawn at a fixed x of 120, beside the selected item row.
      this.cursor.draw(x + 120, y + ITEMS_TOP_Y + selectedIndex * ITEM_SPACING + CURSOR_Y_OFFSET);
    } else if (SubMenu.visible) {
      this.subMenu.render(0, 0);
    } else if (OptionsMenu.visible) {
      this.optionsMenu.render(0, 0);
    } else if (AboutMenu.visible) {
      aboutMenu.render(0, 0);
    }
    return 0;
  }
}
