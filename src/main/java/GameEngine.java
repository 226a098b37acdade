/*
 * Manages scenes through static fields: the current scene, a scene being switched to and an
 * optionally kept old scene, and routes each frame's update, render, key and pointer input to
 * them. switchScreen builds or reuses the target scene and enters it, but the handover finishes
 * only in restoreScreen, which runs from update, dispatchEvent and handlePointer. In the key and
 * pointer-release handlers a showing dialog takes the input alone, and otherwise a visible popup
 * keeps it from the scene. A list of scene ids records switches, and blink and flash flags toggle
 * on timers to animate the menu background.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

class GameEngine {
	static int x;
	Font font;
	
	int stage;
	
	/**
	 * Id of the scene in currentScene; it is assigned only in restoreScreen.
	 */
	static int currentScreen;
	static BaseScene currentScene;
	/**
	 * Holds the id passed to the latest switchScreen, not the one before it; restoreScreen copies
	 * it into currentScreen.
	 */
	static int previousScreen;
	/**
	 * The incoming scene; it is non-null from switchScreen until restoreScreen promotes it.
	 */
	static BaseScene nextScene;
	/**
	 * At 0 render draws nextScene beneath currentScene, and at 1 above it.
	 */
	static int transition;
	/**
	 * The old scene kept when keepResources was set; switchScreen reuses it, without init, if its
	 * id matches the requested screen.
	 */
	static BaseScene pendingScene;
	/**
	 * Indexed by screen id with each scene's getState value on exit; the ids handled in
	 * switchScreen go up to 21, which fits the 22 slots.
	 */
	static int[] savedStates;
	static boolean keepResources;
	static EntityList stateStack;
	// The screen that PackSelectScreen returns to.
	static int returnScreen;

	long updateStartTime;
	long updateEndTime;
	long renderStartTime;

	static Dialog dialog;
	static Popup popup;

	static final int SLOT_COUNT = 9;

	Image background=null;

	SceneSlot[] slots;

	/**
	 * Cycles through 0 to 541 while inGame, then wraps back to 0.
	 */
	static int animFrame;
	/**
	 * After being reset to 0 it is incremented to 1 on the next update, so animFrame advances once
	 * per update.
	 */
	static int frameTick;
	static boolean inGame;

	static Slot storage=null;

	static ColorPalette renderer=null;

	static GameEngine instance;

	/**
	 * Static initializers run in textual order, so savedStates exists before the constructor
	 * clears it; swapping the two lines would make the constructor loop fail on a null array.
	 */
	static
	{
		savedStates=new int[22];
		instance=new GameEngine();
	}

	static final String SYSTEM_KEY="system";
	static final int SCENE_COUNT=9;
	static final int SCENE_ID_77=77;
	static final int SCENE_ID_0=0;
	static final int SCENE_ID_194=194;
	static final int SCENE_ID_15=15;
	static final int SCENE_ID_104=104;
	static final int SCENE_ID_184=184;
	static final int SCENE_ID_190=190;
	static final int SCENE_ID_140=140;
	static final int ANIM_FRAME_COUNT=542;
	static final int DEFAULT_STATE=1;
	static final int TITLE_SCREEN=1;
	static final int PALETTE_COLOR=13107400;

	/**
	 * blink toggles every 200 ms and flash every 1000 ms in update, and drawMenuBackground reads
	 * both.
	 */
	static boolean blink;
	static boolean flash;

	static long blinkTime;
	static long flashTime;

	BaseScene hud;

	static int getCurrentScreen() {
		return currentScreen;
	}

	static int getSavedState(int index) {
		return savedStates[index];
	}

	/**
	 * Resets static state that every instance shares, so constructing another instance wipes saved
	 * states and the scene list.
	 */
	GameEngine() {
		hud=new BaseScene();
		// A placeholder scene, so the first switchScreen has a current scene to call onExit and
		// release on.
		currentScene=new BaseScene();
		slots=new SceneSlot[SLOT_COUNT];
		for (int i=0;i<SLOT_COUNT;i++)
			slots[i]=new SceneSlot();
		stage=0; keepResources=false;
		animFrame=0; frameTick=0; inGame=false;
		stateStack=new EntityList();
		for (int i=0;i<savedStates.length;i++)
			savedStates[i]=0;
	}

	void releaseResources() {
		Display.releaseImage(background);
		background=null;
		for (int i=0;i<SLOT_COUNT;i++) {
		}
		nextScene=null;
		currentScene=null;
		clearStack();
		popup=null;
		dialog=null;
	}
	
	/**
	 * Returns false only when no font is available; when storage is short it shows a message and
	 * returns true without switching screens, so that dialog is all that appears.
	 */
	boolean initGame() {
		font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		if (font==null) return false;		
		renderer=new ColorPalette();
		renderer.init(PALETTE_COLOR);
		storage=new Slot();
		if (!Slot.hasEnoughSpace()) {
			showMessage("存储空间不足，游戏无法继续. 扩大空间后再试吧.", 0, 0);
			return true;
		}
		
		
		background=Display.loadImage("Menu_Title1.png");
		int[] sceneIds={
			SCENE_COUNT,SCENE_ID_77,SCENE_ID_0,
			SCENE_ID_194,SCENE_ID_15,SCENE_ID_104,
			SCENE_ID_184,SCENE_ID_190,SCENE_ID_140};
		for (int i=0;i<SCENE_COUNT;i++) {
		}
			
		frameTick=1;
		
		// Starts at screen 0, the splash scene.
		switchScreen(0, 0, 0, 0, true);
		return true;
	}
	
	/**
	 * exitParam goes to the old scene's onExit, enterParam to the new scene's enter, fade becomes
	 * transition and keepScene becomes keepResources for the next restoreScreen.
	 */
	static void switchScreen(int screenId,int exitParam,int enterParam,int fade,boolean keepScene) {
		transition=fade;
		keepResources=keepScene;
		if (currentScene!=null)
			currentScene.onExit(exitParam);
		if (currentScene!=null)
			savedStates[currentScreen] = currentScene.getState();
		// Reuse path: the kept scene is not re-initialised and currentScene stays alive until
		// restoreScreen sees status 0 or 1.
		if (pendingScene!= null && pendingScene.getId() == screenId)
		{
			nextScene = pendingScene;
			pendingScene = null;
			if (currentScene!=null)
				pushScene(nextScene);
		}
		else
		{
			if (screenId==TITLE_SCREEN)
				GameEngine.reset();
			switch (screenId)
			{
				case 0:
					nextScene = new SplashScene();
					break;
				case 1:
					nextScene = new TitleScene();
					break;
				case 2:
					nextScene = new GameCanvas2();
					break;
				case 3:
					nextScene = new LoadScene();
					break;
				case 4:
					nextScene = new Config3();
					break;
				case 8:
					nextScene = new ShopScene();
					break;
				case 9:
					nextScene = new ScoreScene();
					break;
				case 12:
					nextScene = new PackSelectScreen();
					break;
				case 13:
					nextScene = new MapScene();
					break;
				case 15:
					nextScene = new ClearRecordDialog();
					break;
				case 16:
					nextScene = new CreditsScene();
					break;		
				case 19:
					nextScene = new InventoryScene();
					break;
				case 11:
	                 nextScene = new ConfirmScene();
	                 break;
	             case 20:
	                 nextScene = new AchievementScene();
	                 break;   
	             case 21:
	                 nextScene = new BonusScene();
	                 break;
	             case 5:
	                 nextScene = new HelpScene();
	                 break;    
	             case 7:
	            	 nextScene = new StartScreen();
	                 break;       
					case 18:
					nextScene = new ExitScreen();
	                 break;   
				case 17:
	                 nextScene = new ResultScene();
	                 break;  
				case 14:
					nextScene = new ExitConfirmDialog();
	                 break;
				
				
				// An id with no case returns here with nextScene unchanged, after onExit and the
				// state save above have already run.
				default:
					return;
			}
			nextScene.setId(screenId);
			if (currentScene!=null)
				pushScene(nextScene);
			nextScene.init();
			if (screenId==3)
				Cell.index=0;
			System.out.println("--------------------------释放资源---------------------------------");
			// The old scene is released immediately and currentScene is nulled, so the next
			// restoreScreen finishes the switch at once and has no old scene to keep.
			currentScene.release();
			currentScene=null;
			pendingScene=null;
		}
		// Both paths reach enter, so a reused scene is entered again with the new enterParam.
		nextScene.enter(enterParam);
		previousScreen=screenId;
		// Any id above 2 marks play as in-game, and restoreScreen clears the flag again for ids 0
		// to 2.
		if (previousScreen>2)
			inGame=true;
	}
	
	/**
	 * This completes a pending switch only after the old scene reports status 0 or 1, or is already
	 * gone. keepResources decides whether the old scene is kept in pendingScene for a later switch
	 * back or dropped.
	 */
	void restoreScreen() {
		if (nextScene!=null&&(currentScene==null||currentScene.getStatus()==1||currentScene.getStatus()==0)) {
			if (keepResources)
				pendingScene=currentScene;
			currentScreen=previousScreen;
			currentScene=nextScene;
			nextScene=null;
			if (currentScreen<=2)
				inGame=false;
		}
	}
	
	int processInput(int keyCode,int pressed,int released) {
		return 0;
	}
	
	void forwardEvent(KeyEvent event, GameEngine target) {
		if (target == null)
			return;
		target.handleEvent(event);
	}

	int handleEvent(KeyEvent event)
	{
		if (dialog!=null&&dialog.isShowing())
			return dialog.handleKey(event);
		if (popup!= null&&popup.isVisible())
			return 0;
		if (currentScene!=null)
			currentScene.handleKey(event);
		return 0;
	}
	
	void forwardEventTo(KeyEvent event,GameEngine target) {
		if (target == null)
			return;
		target.dispatchEvent(event);
	}
	
	/**
	 * Unlike handleEvent, this passes keys to dialog.handleEvent and scene.handleEvent and then
	 * tries to finish a pending switch.
	 */
	int dispatchEvent(KeyEvent event)
	{
		if (dialog!=null&&dialog.isShowing())
			return dialog.handleEvent(event);
		if (popup!=null&&popup.isVisible())
			return 0;
		if (currentScene!=null)
			currentScene.handleEvent(event);
		restoreScreen();
		return 0;
	}

	void forwardInput(PointerEvent event, GameEngine target) {
		if (target == null)
			return;
		target.handleInput(event);
	}
	
	/**
	 * A showing dialog does not end this handler, so a press reaches both the dialog and the scene
	 * unless a popup is visible.
	 */
	int handleInput(PointerEvent event) {
		if (dialog!=null&&dialog.isShowing())
			dialog.pointerPressed(event);
		if (popup!= null&&popup.isVisible())
			return 0;
		if (currentScene!=null)
			currentScene.pointerPressed(event);
		return 0;
	}

	void forwardPointer(PointerEvent event, GameEngine target) {
		if (target == null)
			return;
		target.handlePointer(event);
	}

	int handlePointer(PointerEvent event) {
		if (dialog!=null&&dialog.isShowing())
			return dialog.pointerReleased(event);
		if (popup!= null&&popup.isVisible())
			return 0;
		if (currentScene!=null)
			currentScene.pointerReleased(event);
		restoreScreen();
		return 0;
	}
	
	void forwardLateInput(PointerEvent event,GameEngine target) {
		if (target == null)
			return;
		target.handleLateInput(event);
	}

	/**
	 * Drags bypass the dialog and popup checks and always reach the current scene.
	 */
	int handleLateInput(PointerEvent event) {
		if (currentScene!=null)
			currentScene.pointerDragged(event);
		return 0;
	}

	static void reset() {
	}
	
	void onUpdate() {
	}

	void forwardCommand(CommandEvent event, GameEngine target) {
		if (target == null)
			return;
		target.handleCommand(event);
	}
	
	void handleCommand(CommandEvent event)
	{
		reset();
		onUpdate();
	}

	void forwardDrag(DragEvent event, GameEngine target) {
		if (target == null)
			return;
		target.handleDrag(event);
	}

	void handleDrag(DragEvent event) {
	}

	int update(int mx,int my) {
		updateStartTime=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		if(now-blinkTime>=200L) {
			blinkTime=now;
			blink=!blink;
		}
		if(now-flashTime>=1000L) {
			flashTime=now;
			flash=!flash;
		}
		// Runs before any scene updates, so a switch made during the last frame takes effect at
		// the start of this one.
		restoreScreen();
		if (dialog!=null&&dialog.isShowing())
			dialog.update(mx,my);
		if (popup!=null&&popup.isVisible())
			popup.update();
		// During a pending switch both the incoming and outgoing scenes are updated.
		if (nextScene!=null)
			nextScene.update(mx,my);
		if (currentScene!=null)
			currentScene.update(mx,my);
		updateEndTime=System.currentTimeMillis();
		if (inGame) {
			frameTick++;
			if (frameTick>=1) {
				frameTick=0;
				animFrame=(animFrame+1)%ANIM_FRAME_COUNT;
			}
		}
		return 0;
	}
	
	/**
	 * Layers from back to front: black fill, menu background, scenes in transition order, popup,
	 * dialog and hud; the final setClip restores the full screen for the next frame.
	 */
	int render(int mx,int my) {
		renderStartTime=System.currentTimeMillis();		
		Display.graphics.setColor(0);
		Display.graphics.fillRect(0, 0, Display.width,Display.height);
		// Screens 17 and 18, the result and exit scenes, draw without the menu background.
		if (inGame&&currentScreen!=17&&currentScreen!=18)
			drawMenuBackground(0, 0);
		if (transition==0&&nextScene!=null)
			nextScene.render(mx,my);
		if (currentScene!=null)
			currentScene.render(mx,my);
		if (transition==1&&nextScene!=null)
			nextScene.render(mx,my);
		if (popup!=null&&popup.isVisible())
			popup.render(0,0);
		if (dialog!=null&&dialog.isShowing())
			dialog.render(mx,my);
		hud.render(0, 0);
		Display.graphics.setClip(0, 0, Display.width,Display.height);
		return 0;
	}
	
	/**
	 * One Dialog is created lazily and reused; null text is ignored.
	 */
	static void showMessage(String text,int x,int y) {
		if (text==null)
			return;
		if (dialog==null)
			dialog=new Dialog();
		dialog.show(text,x,y);
	}
	
	static void quit() {
		if (currentScene!=null)
			currentScene.requestExit();
		else
			AppState.midlet.destroyApp(true);
	}
	
	/**
	 * Requires currentScene to be non-null, which holds only after a switch has finished.
	 */
	static void resumeScene() {
		currentScene.resume();
	}
	
	/**
	 * The popup is created and initialised once, then only shown and updated on later calls.
	 */
	static void showPopup(int level,int tab) {
		if (popup==null)
		{
			popup=new Popup();
			popup.init();
		}
		popup.setVisible(true);
		popup.setLevel(level);
		popup.setTab(tab);
	}
	
	/**
	 * hidePopup and the two popup setters below dereference popup directly, so showPopup must have
	 * run first.
	 */
	static void hidePopup() {
		popup.setVisible(false);
	}
	
	void setPopupLevel(int level) {
		popup.setLevel(level);
	}
	
	void setPopupTab(int tab) {
		popup.setTab(tab);
	}
	
	void setPopupText(String text) {
		if (text==null)
			return;
		if (popup==null)
			return;
		popup.setText(text);
	}
	
	/**
	 * Draws the static title images from TitleScene, which must already be loaded; highlight 2
	 * follows the 200 ms blink and highlights 0 and 1 follow the 1 s flash.
	 */
	void drawMenuBackground(int x,int y) {
		Display.drawImage(TitleScene.titleNumbers[1], TitleScene.item1X, TitleScene.item1Y);
		if(blink)
			Display.drawImage(TitleScene.menuHighlights[2], TitleScene.highlight2X, TitleScene.highlight2Y);
		Display.drawImage(TitleScene.titleNumbers[2], TitleScene.item2X, TitleScene.item2Y);
		Display.drawImage(TitleScene.titleNumbers[3], TitleScene.item3X, TitleScene.item3Y);
		if(flash) {
			Display.drawImage(TitleScene.menuHighlights[0], TitleScene.highlight0X, TitleScene.highlight0Y);
			Display.drawImage(TitleScene.menuHighlights[1], TitleScene.highlight1X, TitleScene.highlight1Y);
		}
		Display.drawImage(TitleScene.titleNumbers[0], TitleScene.item0X, TitleScene.item0Y);
	}
	
	/**
	 * Works as a toggle on the id list: an id already present is removed and nothing is added,
	 * otherwise the id is appended; with [1, 3], pushing 3 leaves [1] and pushing 12 gives [1,
	 * 12].
	 */
	static void pushScene(BaseScene scene) {
		int sceneId=scene.getId();
		SceneNode t=new SceneNode();
		for (SceneNode entry=stateStack.first(t);entry!=null;entry=stateStack.next(entry)) {
			if (entry.sceneId==sceneId) {
				// Removes the entry at the list cursor, which is where the scan stopped on the
				// match.
				stateStack.remove(stateStack.getCursor());
				return;
			}
		}
		SceneNode node=new SceneNode();
		node.sceneId=sceneId;
		stateStack.add(node);
	}
	
	/**
	 * Returns the id just before the newest entry, or -1 when there is none.
	 */
	int findSceneId() {
		SceneNode t = new SceneNode();
		SceneNode last = this.stateStack.last(t);
		SceneNode prev = this.stateStack.previous(last);
		return prev != null ? prev.sceneId : -1;
	}

	void clearStack() {
		while (stateStack.size()>0) {
			stateStack.remove(0);
		}
	}
}
