/*
 * Shows the animated title screen. update toggles a 200 ms blink and a 1000 ms pulse, and render
 * uses them to flash the highlight and touch-hint images. After any touch or the -5 key, update
 * slides the four menu images for 29 updates and later switches to screen 3. Image positions and
 * timers are static fields, so they keep their values across instances. init runs a reward check
 * that turns a RecordStore count into coins.
 */
import javax.microedition.lcdui.Image;

class TitleScene extends BaseScene
{

	static boolean blinkPhase;
	static boolean pulsePhase;
	static long blinkTime;
	static long pulseTime;
	static Image[] titleNumbers = new Image[4];
	static Image[] menuItems = new Image[4];
	static Image[] menuHighlights = new Image[3];
	Image touchHint;
	static int menuIndex;
	/**
	 * Set once, 20 seconds after loading, when update restarts the title music if it is not
	 * playing.
	 */
	static boolean autoStarted;
	static long autoStartTime;
	static int item0X = 0;
	static int item0Y = 135;
	static int item1X = 0;
	static int item1Y = 0;
	static int item2X = 100;
	static int item2Y = 105;
	static int item3X = 0;
	static int item3Y = 105;	
	static int menuItem0X = 0;
	static int menuItem0Y = 140;
	static int menuItem1X = 125;
	static int menuItem1Y = 170;
	static int menuItem2X = 30;
	static int menuItem2Y = 250;
	static int menuItem3X = 20;
	static int menuItem3Y = 20;
	static int highlight0X = 146;
	static int highlight0Y = 125;
	static int highlight1X = 0;
	static int highlight1Y = 115;
	static int highlight2X = 0;
	static int highlight2Y = 0;
	static final int SCREEN_W_REF = 231;
	static final int SCREEN_H_REF = 304;
	static final int ZERO_REF = 0;
	static final int SCREEN_TOP_REF = 200;
	static int []colors = {
		ColorUtil.rgb(143, 225, 231),
		ColorUtil.rgb(219, 251, 255)
	};	
	static final int 	FRAME_LIMIT = 15;
	static final int AUTO_START_MS = 20000;
	/**
	 * Counts the updates since a skip was requested.
	 */
	int titleTicks;
	boolean skipRequested;
	


	TitleScene(){
		
		System.out.println("实例化 CMainViewIntro。。。。。");
		// Only the two phase flags are reset here; the static positions keep whatever a previous
		// instance's slide left.
		TitleScene.blinkPhase = false;
		TitleScene.pulsePhase = false;
		loadImages();
		blinkTime = System.currentTimeMillis();
		AppState.playMusic(3, true);
	}
	void releaseImages(){
		for(int i=0; i<4; ++i){
			Display.releaseImage(menuItems[i]);
		}
		Display.releaseImage(touchHint);
	}
	void loadImages(){
		for(int i=1; i<5; ++i){
			String name = "Menu_Title0" + i + ".png";
			titleNumbers[i-1] = Display.loadImage(name);
		}
		for(int i=1; i<5; ++i){
			String name = "Menu_Title" + i + ".png";
			menuItems[i-1] = Display.loadImage(name);
		}
		for(int i=1; i<4; ++i){
			String name = "Menu_Title1" + i + ".png";
			menuHighlights[i-1] = Display.loadImage(name);
		}
		touchHint = Display.loadImage("Menu_Title_Touch.png");
		TitleScene.menuIndex = 0;
		autoStartTime = System.currentTimeMillis() + AUTO_START_MS;
		autoStarted = false;
	}
	int handleEvent(KeyEvent event){
		switch(event.keyCode){
			case -5:
				if (!skipRequested)
					skipRequested = true;
				break;
			default:
				break;
		}
		return 0;
	}
	int pointerReleased(PointerEvent pointer){
		return 0;
	}
	int pointerPressed(PointerEvent pointer){
		if (!skipRequested)
			skipRequested = true;
		return 0;
	}
	int update(int x, int y){
		if (skipRequested) {
			titleTicks++;

			
				// Ticks 1 to 29 move the menu images and ticks 30 to 59 hold them; from tick 60
				// on, titleTicks/20 reaches 3 and every update calls switchScreen.
				if (titleTicks / 30 == 0) {
					menuItem0X -= 10;
					
					menuItem1X += 5; 

					menuItem2Y += 3; 

					menuItem3Y -= 4; 
				} else if (titleTicks / 20 >= 3) {
					GameEngine.switchScreen(3,
							0, 0, 0, true);
				}
			}
		System.out.println("titleTime ========" + titleTicks);
		
			long now = System.currentTimeMillis();
			if(now-blinkTime>=200){
				blinkTime = now;
				blinkPhase = !blinkPhase;
			}
			// pulseTime starts at 0, so the first update flips the pulse at once.
			if(now-pulseTime>=1000){
				pulseTime = now;
				pulsePhase = !pulsePhase;
			}
			// The autoStarted flag makes this block run only once per load.
			if(now>=TitleScene.autoStartTime&&!TitleScene.autoStarted){
				TitleScene.autoStartTime = now + AUTO_START_MS;
				TitleScene.autoStarted = true;
				if(!AppState.musicPlaying){
					AppState.playMusic(3, true);
				}
			}
			if(TitleScene.autoStarted){
			}
		
		super.update(x, y);
		return 0;
	}
	int render(int x, int y){
		// Draw order sets the layering: highlights sit between the title layers, and the menu
		// items come last apart from the touch hint.
		Display.drawImage(titleNumbers[1], item1X, item1Y);
		if(TitleScene.blinkPhase){
			Display.drawImage(menuHighlights[2], highlight2X, highlight2Y);
		}
		Display.drawImage(titleNumbers[2], item2X, item2Y);
		Display.drawImage(titleNumbers[3], item3X, item3Y);
		if (pulsePhase) {
			Display.drawImage(menuHighlights[0], highlight0X, highlight0Y);
			Display.drawImage(menuHighlights[1], highlight1X, highlight1Y);
		}
		Display.drawImage(titleNumbers[0], item0X, item0Y);
		Display.drawImage(menuItems[0], menuItem0X, menuItem0Y);
		Display.drawImage(menuItems[1], menuItem1X, menuItem1Y);
		Display.drawImage(menuItems[2], menuItem2X, menuItem2Y);
		Display.drawImage(menuItems[3], menuItem3X, menuItem3Y);
		// The touch hint blinks, centred horizontally at y 230, and disappears once a skip is
		// requested.
		if(blinkPhase && !skipRequested){
			Display.drawImage(touchHint, (Display.width - touchHint.getWidth()) / 2, 230);
		}
		return 0;
	}
	void checkAutoStart(){
		String data = "";
		// A positive count turns into 10 coins per item, added both to Config and to RecordStore's
		// total; for example, 3 items give 30.
		int collected = RecordStore.query(data, 4096);
		if(collected>0){
			GameEngine.showMessage(data, 0, 0);
			int total = Config.getCoins() + collected * 10;
			Config.setCoins(total);
			RecordStore.setTotal(RecordStore.getTotal() + collected * 10);
			// Any save result of 0 or below leads to RecordStore.rollback.
			if(Config.save()<=0){
				RecordStore.rollback();
			}
		}
		else{
			// With nothing collected, the title music is started again.
			AppState.playMusic(3, true);
		}
	}
	// The reward check runs as the title is entered.
	void init(){
		checkAutoStart();
	}
}
