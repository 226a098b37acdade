/*
 * Runs a timed cookie-catching round. update spawns cookies at random spots every level seconds,
 * moves each one through a small state machine and records the world's position. paint draws each
 * cookie according to its state. A cookie is caught either by a touch near it in onTouch or, in
 * moveEntity, when the world's last step hits its rectangle; both paths add points by kind
 * (doubled in hard mode), report the score, put the cookie into state 3 and start the hint
 * animation. update and the catch paths dereference world, and canvas when vibration is on, so
 * setWorld and setCanvas must come first.
 */
import javax.microedition.lcdui.Image;

// 饼干游戏
class CookieGame
{
	int level;
	/**
	 * Per-kind lifetime of the blinking state, in tenths of a second: updateSwaying compares
	 * elapsed milliseconds against delays[kind]*100, so 30 means 3 seconds.
	 */
	int []delays = new int[4];
	/**
	 * Per-kind spawn percentages, summed in index order against a roll of 1 to 100; with 50, 30,
	 * 15, 5 a roll of 82 passes the sums 50 and 80 and lands on kind 2 at sum 95.
	 */
	int []chances = new int[4];
	/**
	 * update does nothing and returns 0 while this is false; pause clears it and resume sets it.
	 */
	boolean running;
	/**
	 * Wall-clock time of the last pause, used by resume to push the next spawn back by the paused
	 * span.
	 */
	long pauseTime;
	EntityList entities = new EntityList();
	World world = null;
	GameCanvas2 canvas = null;
	

	void setCanvas(GameCanvas2 canvas){
		this.canvas = canvas;
	}
	void setWorld(World world){
		this.world = world;
	}
	
	Image cookieImage;
	Image cookieBiteImage;
	Image[] ripeFrames = new Image[2];
	Image[] halfFrames = new Image[2];
	Image[] bigFrames = new Image[2];
	Image[] objFrames = new Image[2];
	Animation pointerAnim;
	Image[] thrownFrames = new Image[3];
	Image[] handFrames = new Image[3];
	Image numberImage;
	Image cookieObjImage;
	Animation hintAnim;
	/**
	 * Top-left corner of the hint animation, set 10 pixels left of and 54 pixels above the last
	 * caught cookie.
	 */
	Point focus = new Point();
	/**
	 * The same four values double as entity.state codes in update and paint: state 0 waits out
	 * LIFE_MAX_FRAMES, 1 blinks until its delay passes, 2 runs FRAME_LIMIT_HIDE frames before
	 * removal, and 3 plays the caught effect before updateEscape removes the cookie.
	 */
	static final int KIND_GOLD = 0;
	static final int KIND_SILVER = 1;
	static final int KIND_BRONZE = 2;
	static final int KIND_BONUS = 3;
	static final int LIFE_MAX_FRAMES = 180;
	static final int SPAWN_MAX_X = 200;
	static final int SPAWN_MIN_Y = 20;
	static final int SPAWN_MAX_Y = 220;
	static final int OBJ_OFFSET_Y = -28;
	static final int OBJ_OFFSET_Y2 = -25;
	static final int STATE_COUNT = 2;
	static final int SPAWN_MIN_X = 20;

	static final int FRAME_LIMIT_HIDE = 8;
	static final int FRAME_LIMIT_ESCAPE = 7;
	static final int FRAME_LIMIT_TOUCH = 11;
	static final int FRAME_LIMIT_BITE = 8;
	static final int BLINK_FRAMES_KIND0 = 22;
	static final int BLINK_FRAMES_OTHER = 26;
	static final int SPEED_A = 5;
	static final int SPEED_B = 5;
	static final int SPEED_C = 3;
	static final int SPEED_D = 2;
	static final int SPEED_E = 1;

	/**
	 * Absolute wall-clock millisecond at which update spawns the next cookie.
	 */
	long nextSpawnTime = 0;
	/**
	 * World position as of the end of the previous update; moveEntity pairs it with the current
	 * position to test whether the world passed over a cookie.
	 */
	Point targetPos = new Point();
	/**
	 * Alternates between 0 and 1 on each update, so entity frames advance only on every second
	 * update.
	 */
	int tick = 0;
	/**
	 * Doubles every score award, enables the spread score labels and the hint animation in
	 * drawing, and keeps release from saving cookiesFound.
	 */
	boolean hardMode;
	int score = 0;
	int cookiesFound = 0;

	CookieGame(){
		// Starting from the saved count lets release write back a running total.
		cookiesFound = Config.getCookieCount();
		loadImages();
	}
	void release(){
		clearEntities();
		
		Display.releaseImage(cookieImage);
		Display.releaseImage(cookieBiteImage);
		for(int i=0; i<STATE_COUNT; ++i){
			Display.releaseImage(ripeFrames[i]);
			Display.releaseImage(halfFrames[i]);
			Display.releaseImage(bigFrames[i]);
			Display.releaseImage(objFrames[i]);
		}
		pointerAnim = null;
		for(int i=0; i<3; ++i){
			thrownFrames[i] = null;
			handFrames[i] = null;
		}
		hintAnim = null;
		numberImage = null;
		cookieObjImage = null;
		// Hard-mode runs leave the stored cookie count untouched.
		if(!hardMode){
			Config.setCookieCount(cookiesFound);
			Config.save();
		}
	}
	void clearEntities(){
		if(entities==null) return;
		// Empties the list from the front one element at a time, nulling each slot before removing
		// it; a null list is ignored.
		while(entities.size()>0){
			entities.set(0, null);
			entities.remove(0);
		}
	}
	void loadImages(){
		cookieImage = Display.loadImage("Cookie_01.png");
		cookieBiteImage = Display.loadImage("Cookie_02.png");
		ripeFrames[0] = Display.loadImage("Cookie_03.png");
		ripeFrames[1] = Display.loadImage("Cookie_04.png");
		halfFrames[0] = Display.loadImage("Cookie_05.png");
		halfFrames[1] = Display.loadImage("Cookie_06.png");
		bigFrames[0] = Display.loadImage("Cookie_07.png");
		bigFrames[1] = Display.loadImage("Cookie_08.png");
		objFrames[0] = Display.loadImage("Cookie_08_Obj_01.png");
		objFrames[1] = Display.loadImage("Cookie_08_Obj_02.png");
		pointerAnim = new Animation();
		pointerAnim.setData(AppState.animationData);
		pointerAnim.load("ani_pointer.txt");
		pointerAnim.start(true);
		String name = "";
		for(int i=0; i<3; ++i){
			// Builds the names Cookie_08_Obj_03 to Cookie_08_Obj_05 for the three thrown frames.
			name = "Cookie_08_Obj_0" + (i+3) + ".png";
			thrownFrames[i] = Display.loadImage(name);
		}
		// Frames 0 and 2 share one image, giving a there-and-back sequence for the hand.
		handFrames[0] = Display.loadImage("Cookie_08_Obj_07.png");
		handFrames[1] = Display.loadImage("Cookie_08_Obj_06.png");
		handFrames[2] = Display.loadImage("Cookie_08_Obj_07.png");
		numberImage = Display.loadImage("Number_1_W10.png");
		cookieObjImage = Display.loadImage("Cookie_Obj.png");
		hintAnim = new Animation();
		hintAnim.setData(AppState.animationData);
		// The hint stays stopped until a catch starts it.
		hintAnim.stop(false);
	}
	void restore(Cell cell){
		SaveData saveData = cell.read(new SaveData());
		level = saveData.level;
		for(int i=0; i<4; ++i){
			delays[i] = saveData.delays[i];
			chances[i] = saveData.chances[i];
		}
		// level*1000 is only a small absolute time, so the first update after restore finds it
		// already due and spawns at once, then schedules the next spawn level seconds later.
		nextSpawnTime = level * 1000;
		// Seeds targetPos so the first moveEntity test measures from the world's current spot
		// rather than from whatever targetPos held before.
		if(world!=null){
			Point point = new Point();
			point = world.getPosition(point);
			targetPos.x = point.x;
			targetPos.y = point.y;
		}
	}
	int onKeyEvent(KeyEvent event){
		return 0;
	}
	/**
	 * Returns 1 when the touch lands on a cookie, including one already caught, and 0 otherwise;
	 * only the first cookie hit is handled.
	 */
	int onTouch(PointerEvent pointer){
		Point touch = new Point();
		touch.x = pointer.x;
		touch.y = pointer.y;
		for(Entity entity = entities.first((Entity)null); 
			entity != null; 	
			entity = entities.next(entity))
		{
			
			Rect rect = new Rect();
			// The hit box has the cookie image's size and sits 50 pixels below the cookie's drawn
			// position; moveEntity uses the same box.
			rect.left = entity.pos.x + 0;
			rect.top = entity.pos.y + 50;
			rect.right = rect.left + cookieImage.getWidth();
			rect.bottom = rect.top + cookieImage.getHeight();

			// probe a 5x5 area around the touch point
			for (int i = 0; i < 25; i++) {
				// i/5 steps x from -2 to 2 and i%5 steps y; for example, i=7 probes (x-1, y).
				if (rect.contains(new Point(touch.x - 2 + i / 5, 	touch.y - 2 +  i % 5))) {
					// A cookie already in state 3 swallows the touch without scoring again.
					if (entity.state == KIND_BONUS) {
						return 1;
					}
					// Gold, silver and bronze award 3, 2 and 1 points, or 6, 4 and 2 in hard mode;
					// the bonus kind instead slows the world to speed 1600, takes control away and
					// counts a found cookie.
					switch (entity.kind) {

						case KIND_GOLD:
							score += 3;
							if (hardMode) {
								score += 3;
							}
							break;

						case KIND_SILVER:
							score += 2;
							if (hardMode) {
								score += 2;
							}
							break;

						case KIND_BRONZE:
							score++;
							if (hardMode) {
								score++;
							}
							break;

						case KIND_BONUS:
							world.setSpeed(1600);
							world.setControllable(false);
							cookiesFound++; // 获取到关卡的饼干数量
							break;
					}

					MatchReporter.reportScore(score);
					if (Config.isVibrationOn())
						canvas.vibrate();
					// Resetting frame restarts the state-3 timing that updateEscape and drawObject
					// read.
					entity.frame = 0;
					entity.state = KIND_BONUS;

					// Only scored kinds move the hint and notify the world; a bonus catch leaves
					// control off until updateEscape hands it back.
					if (entity.kind != KIND_BONUS) {
						// focus is a copy of entity.pos, so moving it leaves the cookie in place.
						focus = new Point(entity.pos.x, entity.pos.y);
						focus.translate(-10, -54);
						hintAnim.start(false);
						world.onCatch();
					}

					updateEscape(entity);

					return 1;
				}
			}			 
		}

		return 0;

	}
	int update(){
		if(!running) return 0;
		long now = System.currentTimeMillis();
		// Each spawn schedules the next one from the current time, so a late update causes no
		// burst of catch-up spawns.
		if(nextSpawnTime<=now){
			spawnRandom();
			nextSpawnTime = now;
			nextSpawnTime += (level * 1000);
		}
		tick++;
		tick %= STATE_COUNT;
		pointerAnim.update();
		// The hint is stopped once its own update returns 0.
		if(hintAnim.isPlaying() && hintAnim.update()==0){
			hintAnim.stop(false);
		}
		for(Entity entity = entities.first((Entity)null); 
			entity != null; 
			)
		{
			// frame counts pairs of updates: it rises only on updates where tick has wrapped back
			// to 0.
			if(tick<=0) ++entity.frame;
			// Movement is checked before the state handler, so a cookie hit during this update is
			// already in state 3 and goes straight to updateEscape.
			moveEntity(entity);
			switch(entity.state){
					case KIND_GOLD:
						updateAppear(entity);
						break;
					case KIND_SILVER:
						updateSwaying(entity);
						break;
					case KIND_BRONZE:
						updateHiding(entity);
						break;
					case KIND_BONUS:
						updateEscape(entity);
						break;
					default:
						break;
			}				
			if(entity==null){
				EntityCursor cursor = entities.getCursor();
				entity = entities.next(entity);
				entities.setCursor(cursor);
				continue;
			}
			entity = entities.next(entity);
		}
		// Saved after all cookies have moved, so the next update's moveEntity compares against
		// this position.
		Point point = new Point();
		point = world.getPosition(point);
		targetPos.x = point.x;
		targetPos.y = point.y;
		return 0;
	}
	int paint(int x, int y){
		Display.graphics.setClip(0, 0, Display.width, Display.height);
		if(hardMode){
			// Frames 0 and 1 of the hint are drawn beneath the cookies, and later frames are drawn
			// on top of them.
			if(hintAnim.getFrame()<2){
				hintAnim.draw(x + focus.x, y + focus.y);
			}
		}
		for(Entity entity = entities.first((Entity)null); 
			entity != null; 	
			entity = entities.next(entity))
		{
			switch(entity.state){
				case KIND_GOLD:
					drawPlain(x, y, entity);
					break;
				case KIND_SILVER:
					drawCookieState(x, y, entity);
					break;
				case KIND_BRONZE:
					drawBasic(x, y, entity);
					break;
				case KIND_BONUS:
					drawObject(x, y, entity);
					break;
			}
		}
		if(hardMode){
			if(hintAnim.getFrame()>=2){
				hintAnim.draw(x + focus.x, y + focus.y);
			}
		}
		return 0;
	}
	void spawnRandom(){
		Point point = new Point();
		point.x = Display.random(SPAWN_MIN_X, SPAWN_MAX_X);
		point.y = Display.random(SPAWN_MIN_Y, SPAWN_MAX_Y);
		spawnEntity(point);
	}
	void spawnEntity(Point point){
		Entity entity = new Entity();
		entity.pos.x = point.x;
		entity.pos.y = point.y;
		entity.startTime = System.currentTimeMillis();
		// Rolls 1 to 100 and walks the cumulative chances; if the chances sum to less than the
		// roll, no kind is assigned here and the Entity keeps its initial kind.
		int num = Display.random(1, 100);
		for(int i=0, sum=0; i<4; ++i){
			sum += chances[i];
			if(num<=sum){
				entity.kind = i;
				break;
			}
		}
		entities.add(entity);
	}
	/**
	 * Adds a cookie that counts as already caught: it starts in state 3 at frame 0 and scores like
	 * a catch, but the bonus kind scores nothing and world.onCatch is not called.
	 */
	void spawnEntityOfKind(Point point, int kind){
		Entity entity = new Entity();
		entity.pos.x = point.x;
		entity.pos.y = point.y;
		entity.startTime = System.currentTimeMillis();
		entity.kind = kind;
		entity.state = KIND_BONUS;
		entity.frame = 0;
		switch(entity.kind){
			case KIND_GOLD:
				score += 3;
				if(hardMode) score += 3;
				break;
			case KIND_SILVER:
				score += 2;
				if(hardMode) score += 2;
				break;
			case KIND_BRONZE:
				score += 1;
				if(hardMode) score += 1;
				break;
				default:
					break;
		}
		MatchReporter.reportScore(score);
		if(Config.isVibrationOn()) canvas.vibrate();
		focus = new Point(entity.pos.x, entity.pos.y);
		focus.translate(-10, -54);
		hintAnim.start(false);
		entities.add(entity);
	}
	void resume(){
		running = true;
		long now = System.currentTimeMillis();
		// Shifting nextSpawnTime by the paused span keeps the spawn countdown frozen during the
		// pause: with a spawn due 1000 ms after pausing and a 4000 ms pause, it falls due 1000 ms
		// after resuming.
		long offset = now - pauseTime;
		nextSpawnTime += offset;
		world.setControllable(true);
	}
	void pause(){
		pauseTime = System.currentTimeMillis();
		// Cookies on screen are dropped, so a resumed round starts empty.
		clearEntities();
		running = false;
	}
	void moveEntity(Entity entity){
		// Runs only while the canvas is dragged or the world moves, skips caught cookies, and does
		// nothing while the world reports that it is stopped.
		if(!canvas.isDragging() && !world.isMoving()) return;
		if(entity.state==KIND_BONUS) return;
		if(!world.isStopped()){
			Point point = new Point();
			point = world.getPosition(point);
			
			Rect rect = new Rect();
			rect.left = entity.pos.x + 0;
			rect.top = entity.pos.y + 50;
			rect.right = rect.left + cookieImage.getWidth();
			rect.bottom = rect.top + cookieImage.getHeight();
			
			// targetPos holds the previous world position, so this tests the world's last step
			// against the cookie's hit box.
			if(AppState.crossesRect(targetPos, point, rect)){
				// A hit nudges the cookie by speed/2000 pixels per axis in the world's direction
				// of travel; at speed 4000 that is 2 pixels, and below 2000 integer division gives
				// 0.
				if(targetPos.x>point.x){
					entity.pos.x -= world.getSpeed()/2000;
				}
				else if(targetPos.x<point.x){
					entity.pos.x += world.getSpeed()/2000;
				}
				if(targetPos.y>point.y){
					entity.pos.y -= world.getSpeed()/2000;
				}
				else if(targetPos.y<point.y){
					entity.pos.y += world.getSpeed()/2000;
				}
				// Scores exactly as onTouch does.
				switch(entity.kind){
					case KIND_GOLD:
						score += 3;
						if(hardMode) score += 3;
						break;
					case KIND_SILVER:
						score += 2;
						if(hardMode) score += 2;
						break;
					case KIND_BRONZE:
						score += 1;
						if(hardMode) score += 1;
						break;
					case KIND_BONUS:
						world.setSpeed(1600);
						world.setControllable(false);
						cookiesFound++;
						break;
					default:
						break;
				}
				MatchReporter.reportScore(score);
				if(Config.isVibrationOn()) canvas.vibrate();
				entity.frame = 0;
				entity.state = KIND_BONUS;
				if(entity.kind!=KIND_BONUS){
					focus = new Point(entity.pos.x, entity.pos.y);
					focus.translate(-10, -54);
					hintAnim.start(false);
					world.onCatch();
				}
			}
		}
	}
	void updateAppear(Entity entity){
		// State 0 lasts LIFE_MAX_FRAMES frames, which is about 360 updates because frames advance
		// every other update.
		if(entity.frame>LIFE_MAX_FRAMES){
			entity.frame = 0;
			entity.state = KIND_SILVER;
		}
	}
	void updateSwaying(Entity entity){
		// The blinking state ends by wall time elapsed since spawn, not by frames; until then
		// frame loops with a period of 22 for gold and 26 for the other kinds.
		if(System.currentTimeMillis()-entity.startTime>delays[entity.kind]*100){
			entity.frame = 0;
			entity.state = KIND_BRONZE;
			return;
		}
		if(entity.kind==KIND_GOLD){
			entity.frame %= BLINK_FRAMES_KIND0;
		}
		else{
			entity.frame %= BLINK_FRAMES_OTHER;
		}
	}
	void updateHiding(Entity entity){
		if(entity.frame>FRAME_LIMIT_HIDE){
			// update's cursor sits on this entity, so removing at the cursor drops it.
			entities.remove(entities.getCursor());
		}
	}
	void updateEscape(Entity entity){
		if(entity.kind!=KIND_BONUS&&entity.frame>FRAME_LIMIT_ESCAPE){
			entities.remove(entities.getCursor());
		}
		else if(entity.kind==KIND_BONUS&&entity.frame>FRAME_LIMIT_ESCAPE+1){
			entities.remove(entities.getCursor());
			world.setControllable(true);
		}
	}
	void drawPlain(int x, int y, Entity entity){
		Display.drawImage(cookieImage, x + entity.pos.x, y + entity.pos.y);
	}
	void drawCookieState(int x, int y, Entity entity){
		Image frame = null;

		switch(entity.kind){
			case KIND_GOLD://一口饼干
				// Gold shows the bitten image only at frames 10 and 11 of its 22-frame loop.
				if(entity.frame==10||entity.frame==11){
					frame = cookieBiteImage;
				}
				else{
					frame = cookieImage;
				}
				break;
			case KIND_SILVER://掰开饼干
				if(entity.frame<10){
					frame = cookieImage;
				}
				else{
					// From frame 10 the two images alternate every two frames: frame 10 gives
					// index 1 and frame 12 gives index 0.
					frame = ripeFrames[(entity.frame/2) % STATE_COUNT];
				}
				break;
			case KIND_BRONZE://两半饼干
				if(entity.frame<10){
					frame = cookieImage;
				}
				else{
					frame = halfFrames[(entity.frame/2) % STATE_COUNT];
				}
				break;
			case KIND_BONUS://饼干碎片
				if(entity.frame<10){
					frame = cookieImage;
				}
				else{
					frame = bigFrames[(entity.frame/2) % STATE_COUNT];
				}
				break;
			default:
				break;
		}
		Display.drawImage(frame, x + entity.pos.x, y + entity.pos.y);
	}
	void drawBasic(int x, int y, Entity entity){
		Display.drawImage(cookieImage, x + entity.pos.x, y + entity.pos.y);
	}
	void drawObject(int x, int y, Entity entity){
		Image frame = null;
		int objIndex = 0;
		// num steps once per two frames and picks the alternating image.
		int num = entity.frame/2;
		switch(entity.kind){
			case KIND_GOLD://一口饼干
				frame = cookieBiteImage;
				// objIndex, passed to AppState.drawNumber, is 3, 2 and 1 for gold, silver and
				// bronze, the base points of each kind.
				objIndex = 3;
				break;
			case KIND_SILVER://掰开饼干
				frame = ripeFrames[num % STATE_COUNT];//0,1
				objIndex = 2;
				break;
			case KIND_BRONZE://两半饼干
				frame = halfFrames[num % STATE_COUNT];//0,1
				objIndex = 1;
				break;
			case KIND_BONUS://饼干碎片
				frame = bigFrames[num % STATE_COUNT];//0,1
				break;
			default:
				break;
		}
		if(entity.kind!=KIND_BONUS){
			if(hardMode){
				if(entity.frame>=4){
					// From frame 4, two score labels move apart by 7 pixels per frame, never less
					// than 20 pixels, and rise 3 pixels per frame.
					int offset = (entity.frame-4) * 7;
			 		// Frame 4 gives an offset of 0, raised to 20; frame 7 gives 21.
			 		int spread = Math.max(offset, 20);
			 		// Subtracting the negative OBJ_OFFSET_Y places the label 28 pixels below the
			 		// cookie at frame 4, and it rises from there.
			 		Display.drawImage(cookieObjImage, x + entity.pos.x + spread, y + entity.pos.y -OBJ_OFFSET_Y - (entity.frame-4) * 3);
			 		AppState.drawNumber(x + entity.pos.x + spread + cookieObjImage.getWidth(), y + entity.pos.y -OBJ_OFFSET_Y2 - (entity.frame-4) * 3, numberImage, objIndex, 1, 0);
			 		Display.drawImage(frame, x + entity.pos.x + spread, y + entity.pos.y);
			 		Display.drawImage(cookieObjImage, x + entity.pos.x - spread, y + entity.pos.y -OBJ_OFFSET_Y - (entity.frame-4) * 3);
			 		AppState.drawNumber(x + entity.pos.x - spread + cookieObjImage.getWidth(), y + entity.pos.y -OBJ_OFFSET_Y2 - (entity.frame-4) * 3, numberImage, objIndex, 1, 0);
				}
				// The whole cookie stays visible under the labels for frames 0 to 5.
				if(entity.frame<6){
					Display.drawImage(cookieImage, x + entity.pos.x, y + entity.pos.y);
				}
			}
			else{
				if(entity.frame<16){
					// Outside hard mode a single label starts 28 pixels below the cookie and rises
					// 3 pixels every two frames, so frame 6 puts it 19 pixels below.
					Display.drawImage(cookieObjImage, x + entity.pos.x, y + entity.pos.y -OBJ_OFFSET_Y - entity.frame/2*3);
					AppState.drawNumber(x + entity.pos.x + cookieObjImage.getWidth(), y + entity.pos.y -OBJ_OFFSET_Y2 - entity.frame/2*3, numberImage, objIndex, 1, 0);
				}
			}
		}
		else{//掉落的饼干终点对象
			// The bonus effect draws for frames 0 to 3; doubling num turns frames 0 and 1 into 0,
			// and frames 2 and 3 into 2.
			if(num<2){
				num *= 2;
				Display.drawImage(frame, x + entity.pos.x, y + entity.pos.y);
				if(num%2==0) Display.drawImage(objFrames[1], x + entity.pos.x + 32, y + entity.pos.y - 21);
				else Display.drawImage(objFrames[0], x + entity.pos.x + 33, y + entity.pos.y - 14);

				Point point = new Point();
				// The pointer and the thrown piece are drawn at the world's raw position, without
				// adding x and y.
				point = world.getPosition(point);
				pointerAnim.draw(point.x, point.y);
				switch(num){
					case 0:
						Display.drawImage(thrownFrames[0], point.x-6, point.y-3);
						break;
					case 1:
						Display.drawImage(handFrames[0], x + entity.pos.x-9, y + entity.pos.y+3);
						Display.drawImage(thrownFrames[1], point.x-4, point.y);
						break;
					case 2:
						Display.drawImage(handFrames[1], x + entity.pos.x-9, y + entity.pos.y+3);
						Display.drawImage(thrownFrames[2], point.x-3, point.y-2);
						break;
					case 3:
						Display.drawImage(handFrames[2], x + entity.pos.x-9, y + entity.pos.y+3);
						Display.drawImage(thrownFrames[1], point.x, point.y);
						break;
					default:
						Display.drawImage(handFrames[num % 3], x + entity.pos.x, y + entity.pos.y);
						Display.drawImage(thrownFrames[(num%2)+1], point.x, point.y);
						break;
				}
			}
		}
	}
}
