/*
 * Runs a curtain obstacle that descends over the play area one step at a time and is pushed back
 * up by taps, the 0 key or upward drags. enter() reads timing and step parameters from a per-stage
 * table row. updateFrame() then raises curtainLevel toward FULL_STEPS on timers measured from
 * lastTime, and plays the step-back animations that stepBack() starts. Every input path that acts
 * goes through stepBack(), which either counts taps down or, with a character present, sends the
 * curtain straight to level 0. drawCurtain() offsets the curtain image by level and scrollOffset,
 * and at full cover draws the blinking buttons and remaining-tap digit, sharing blinkCounter with
 * drawButtons().
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class CurtainObstacle extends GameObject
{
    /**
     * Top value of curtainLevel; at this level the full image and buttons are drawn, and each step
     * below it lifts the partial image by 20 pixels.
     */
    static final int    FULL_STEPS    = 13;
    static final int    WIND_PERIOD   = 20;
    /**
     * Wait, in currentTime() units, before the next advance when the curtain still sits at
     * lastLevel.
     */
    int                 fastDelay;
    /**
     * Wait when the curtain is one step past lastLevel, and the base that stepGap shortens for
     * larger gaps.
     */
    int                 slowDelay;
    int                 stepGap;
    /**
     * Taps needed for one step back in the variant without a character; stepCountdown is reloaded
     * from it.
     */
    int                 stepsPerRound;
    /**
     * Zero means nothing is drawn and taps are ignored; advanceCurtain() never raises it past
     * FULL_STEPS.
     */
    int                 curtainLevel;
    /**
     * Set to targetLevel after each accepted tap; updateFrame() measures how far the curtain has
     * advanced beyond it.
     */
    int                 lastLevel;
    Image               fullCurtainImage;     // Obstacle_Curtain_1
    Image               partCurtainImage;     // Obstacle_Curtain_2
    Image               leftEdgeImage;        // Obstacle_Curtain_3 (left)
    Image               rightEdgeImage;       // Obstacle_Curtain_3 (right)
    Image[]             buttonImages    = new Image[2];
    Image[]             paperButtonImages = new Image[2];
    Image               numberImage;
    Image               clearObjImage;
    Animation           windAnim;
    Animation           charAnim;
    /**
     * Taps still needed before the next step back; drawButtons() also uses it as the digit cell
     * index, so it must stay within 0 to 9 to land on the ten-cell strip.
     */
    int                 stepCountdown;
    static final int    PHASE_IDLE    = 0;
    static final int    PHASE_MOVING  = 1;
    int                 phase          = PHASE_IDLE;
    /**
     * Level the curtain settles on when the current step-back animation ends.
     */
    int                 targetLevel;
    /**
     * Extra upward shift in pixels while a step back plays; it is zeroed when the animation
     * finishes.
     */
    int                 scrollOffset;
    /**
     * Press point saved by onPointerDown(); drags are measured against it.
     */
    Point               lastPos        = new Point();
    
    static final int    STATE_IDLE      = 0;
    static final int    MODE_NORMAL     = 0;
    static final int    WIND_X            = 95;   // 0x5f
    static final int    WIND_Y_BOTTOM     = 171;  // 0xab
    static final int    CORNER_WIND_LEFT_X   = 18;   // 0x12
    static final int    CORNER_WIND_TOP_Y    = 20;   // 0x14
    static final int    CORNER_WIND_RIGHT_X  = 170;  // 0xaa
    static final int    CORNER_WIND_BOTTOM_Y = 187;  // 0xbb
    static final int    CHAR_X            = 93;   // 0x5d
    static final int    CHAR_Y            = 90;   // 0x5a
    static final int    CHAR_Y_ALT        = 90;   // 0x5a
    static final int    BLINK_STEP        = 10;   // 0xa
    static final int    CLEAR_X           = 147;  // 0x93
    static final int    CLEAR_Y           = 185;  // 0xb9
    /**
     * Shared by drawCurtain() and drawButtons(), so at full cover it advances twice per frame.
     */
    int                 blinkCounter;
    
    CurtainObstacle()
    {
        // Flag 4 selects the character variant, which changes the animations, the step-back rule
        // and where wind is drawn.
        hasCharacter = Flags.isSet(4);
    }
    
    //-----------------------------------------------------------------------
    void onRelease()
    {
        releaseImages();
    }
    
    // 复写本法可作初始化工作
    int loadImages()
    {
        fullCurtainImage = Display.loadImage("Obstacle_Curtain_1.png");
        partCurtainImage = Display.loadImage("Obstacle_Curtain_2.png");
        windAnim = new Animation();
        windAnim.setData(AppState.animationData);
        // The character variant needs a second animation for the character and uses a different
        // wind animation.
        if ( hasCharacter )
        {
            windAnim.load("ani_curtain_charic_wind.txt");
            charAnim = new Animation();
            charAnim.setData(AppState.animationData);
            charAnim.load("ani_curtain_charic.txt");
        } 
        else
        {
            windAnim.load("ani_curtain_wind.txt");
        }
        // Wind stays stopped until stepBack() starts it.
        windAnim.stop(false);
        leftEdgeImage = Display.loadImage("Obstacle_Curtain_3.png");
        // Both edges use the same image; drawCurtain() places the right one at the left one's
        // width.
        rightEdgeImage = Display.loadImage("Obstacle_Curtain_3.png");
        buttonImages[0] = Display.loadImage("Obstacle_Curtain_button_1.png");
        buttonImages[1] = Display.loadImage("Obstacle_Curtain_button_2.png");
        paperButtonImages[0] = Display.loadImage("Obstacle_Paper_Button_1.png");
        paperButtonImages[1] = Display.loadImage("Obstacle_Paper_Button_2.png");
        numberImage = Display.loadImage("Obstacle_number_W20.png");
        clearObjImage = Display.loadImage("Game_Clear_Obj_03.png");
        originY = 90;
        originX = 10;
        return 0;
    }
    
    //-----------------------------------------------------------------------
    void releaseImages()
    {
        fullCurtainImage = null;
        partCurtainImage = null;
        leftEdgeImage = null;
        rightEdgeImage = null;
        for ( int i = 0; i < 2; i++ )
        {
            buttonImages[i] = null;
            paperButtonImages[i] = null;
        }
        numberImage = null;
        clearObjImage = null;
        charAnim = null;
        // windAnim is left in place; the next loadImages() replaces it.
        sprite = null;
    }

    //-----------------------------------------------------------------------
    void enter(CellPart cell)
    {
        // Resources are reloaded on every entry, so enter() must come before any drawing.
        loadImages();
        cell.add(new NextScene());
        // pick the parameter table for the current table index
        if ( Config3.tableSet == 0 )
        {
            MatchScreen.activeTable = MatchScreen.tableFirst;
        } 
        else if (Config3.tableSet == 1)
        {
            MatchScreen.activeTable = MatchScreen.tableSecond;
        }

        else if (Config3.tableSet == 2)
        {
            MatchScreen.activeTable = MatchScreen.tableThird;
        }

        else if (Config3.tableSet == 3)
        {
            MatchScreen.activeTable = MatchScreen.tableFourth;
        }
        // A start level of 0 leaves curtainLevel at whatever value it already holds.
        int startLevel = 0;
        // Column 0 of the row picks where the five parameters sit: columns 7–11 for 0, 11–15 for
        // 1, 9–13 for 2; any other value leaves the fields as they were.
        if ( MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][0] == 0 )
        {
            fastDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][7];
            slowDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][8];
            stepGap = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][9];
            startLevel = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][10];
            stepsPerRound = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][11];
        } 
        else if ( MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][0] == 1 )
        {
            fastDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][11];
            slowDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][12];
            stepGap = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][13];
            startLevel = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][14];
            stepsPerRound = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][15];
        }
        else if ( MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][0] == 2 )
        {
            fastDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][9];
            slowDelay = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][10];
            stepGap = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][11];
            startLevel = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][12];
            stepsPerRound = MatchScreen.activeTable[GameEngine.storage.getSelected()][StageCursor.currentIndex()][13];
        }
        stepCountdown = stepsPerRound;
        if ( startLevel > 0 )
        {
            curtainLevel = startLevel;
        }
        // Starts the timer for the first advance.
        lastTime = currentTime();
    }

    /**
     * Moves the curtain down one step and restarts the timer; at FULL_STEPS only the timer
     * restarts.
     */
    void advanceCurtain()
    {
        if ( curtainLevel < FULL_STEPS )
        {
            // Forward motion cancels any wind still playing from a step back.
            windAnim.stop(false);
            curtainLevel++;
        }
        lastTime = currentTime();
    }

    void stepBack()
    {
        // The character variant, or a curtain at level 1 or 0, ignores taps while a step back is
        // playing; at higher levels the variant without a character still counts taps mid-move.
        if ( hasCharacter || curtainLevel <= 1 )
        {
            if ( phase == PHASE_MOVING )
            {
                return;
            }
        }
        windAnim.start(false);
        
        if ( hasCharacter )
        {
            // One tap sends the whole curtain back to 0 through the character animation; countdown
            // 0 shows a zero digit.
            if ( curtainLevel > 0 )
            {
                targetLevel = 0;
                stepCountdown = 0;
                charAnim.start(false);
                AppState.vibrate(300);
                phase = PHASE_MOVING;
            }
        } 
        else if ( stepCountdown == stepsPerRound && targetLevel == curtainLevel - 1 )
        {
            curtainLevel = targetLevel;
        } 
        else if ( --stepCountdown <= 0 && curtainLevel > 0 )
        {
            if ( curtainLevel == 1 )
            {
                AppState.vibrate(300);
            }
            targetLevel = curtainLevel - 1;
            stepCountdown = stepsPerRound;
            phase = PHASE_MOVING;
        }
        // Every tap restarts the advance timer, so steady tapping holds the curtain back.
        lastTime = currentTime();
    }

    //-----------------------------------------------------------------------
    int onKeyEvent(KeyEvent event)
    {
        switch ( event.keyCode )
        {
            // 48 is the MIDP key code for the 0 key; it acts as a tap at the world's current
            // position.
            case 48:
            {
                Point point = new Point();
                return handleTap(GameCanvas2.world.getPosition(point));
            }
            default:
                return 0;
        }
    }

    int onPointerDragged(PointerEvent event)
    {
        Point point = new Point();
        point.x = event.x;
        point.y = event.y;
        // The rise is measured from the press point, and lastPos changes only on press, so each
        // drag event more than 10 pixels above it counts as another tap.
        if ( lastPos.y - point.y > 10 )
        {
            stepBack();
            lastLevel = targetLevel;
            return 1;
        }
        return 0;
    }

    int onPointerMoved(PointerEvent event)
    {
        Point point = new Point();
        point.x = event.x;
        point.y = event.y;
        if ( curtainLevel <= 0 )
        {
            return 0;
        }
        point.translate(0, -50);
        return 0;
    }

    int onPointerDown(PointerEvent event)
    {
        Point point = new Point();
        point.x = event.x;
        point.y = event.y;
        // Saves the press point that onPointerDragged() compares against.
        lastPos = point;
        return 0;
    }

    // 点击放下
    int onPointerUp(PointerEvent event)
    {
        return 0;
    }

    int handleTap(Point point)
    {
        // An empty curtain consumes no tap and reports 0.
        if ( curtainLevel <= 0 )
        {
            return 0;
        }
        new Point(point.x, point.y).translate(0, -50);
        stepBack();
        lastLevel = targetLevel;
        return 1;
    }

    //-----------------------------------------------------------------------
    int updateFrame()
    {
        long now = currentTime();
        
        // Wind advances every frame; when it ends it is stopped.
        if ( windAnim.update() == 0 )
        {
            windAnim.stop(false);
        }

        // The wait depends on how far the curtain has moved past lastLevel: none uses fastDelay,
        // one uses slowDelay, more uses the shortened wait below.
        if ( curtainLevel != FULL_STEPS )
        {
            if ( lastLevel == curtainLevel )
            {
                if ( now - lastTime > fastDelay )
                {
                    advanceCurtain();
                }
            }
            else if ( lastLevel == curtainLevel - 1 )
            {
                if ( now - lastTime > slowDelay )
                {
                    advanceCurtain();
                }
            }
            else
            {
                // Each extra step beyond the first shortens slowDelay by stepGap, with a floor of
                // zero. Example: slowDelay 1000, stepGap 200, curtainLevel 5, lastLevel 2 gives a
                // reduction of 400, so the wait is 600.
                int reduction = ( curtainLevel - lastLevel - 1 ) * stepGap;
                if ( now >= ( slowDelay < reduction ? 0 : slowDelay - reduction ) + lastTime )
                {
                    advanceCurtain();
                }
            }
        }
        // Plays the step back; curtainLevel only changes to targetLevel when the animation ends.
        if ( phase == PHASE_MOVING )
        {
            if ( hasCharacter )
            {
                if ( charAnim.getFrame() >= 3 )
                {
                    // Lift grows from frame 3 onward; example level 6, target 0, 9 frames, frame 6
                    // gives 6*20*3*2/6 = 120 pixels.
                    scrollOffset = Math.max((curtainLevel - targetLevel) * 20 * (charAnim.getFrame() - 3) * 2 / (charAnim.getFrameCount() - 3), 0);
                }
                if ( charAnim.update() == 0 )
                {
                    curtainLevel = targetLevel;
                    phase = PHASE_IDLE;
                    charAnim.stop(false);
                    scrollOffset = 0;
                }
                else if ( charAnim.getFrame() == 3 && !windAnim.isPlaying() )
                {
                    windAnim.start(false);
                }
                if ( windAnim.isPlaying() && windAnim.update() == 0 )
                {
                    windAnim.stop(false);
                }
            }
            else if ( windAnim.update() == 0 )
            {
                curtainLevel = targetLevel;
                phase = PHASE_IDLE;
                windAnim.stop(false);
                scrollOffset = 0;
            }
            else if ( windAnim.getFrame() <= windAnim.getFrameCount() / 2 )
            {
                // Lift grows over the first half of the wind frames and then holds; example one
                // step, 10 frames, frame 5 gives 1*20*5*2/10 = 20 pixels, one full step.
                scrollOffset = (curtainLevel - targetLevel) * 20 * windAnim.getFrame() * 2 / windAnim.getFrameCount();
            }
            // Once the curtain is gone, a tap is sent at a fixed point.
            if ( curtainLevel <= 0 )
            {
                tapAt(new Point(120, 130));
            }
        }
        return 0;
    }
    
    //-----------------------------------------------------------------------
    void renderAt(int x, int y)
    {
        drawCurtain(x, y);
    }

    /**
     * Blinks the two button pairs, swapping images every 10 counts of a 21-count cycle, and shows
     * the remaining-tap digit.
     */
    void drawButtons(int x, int y)
    {
        blinkCounter++;
        if ( blinkCounter > 20 )
        {
            blinkCounter = 0;
        }
        if ( blinkCounter < 10 )
        {
            Display.graphics.drawImage(buttonImages[0], x + 20, y + 40, 0);
            Display.graphics.drawImage(paperButtonImages[0], x + 45, y + 40, 0);
        } 
        else if ( 10 <= blinkCounter && blinkCounter <= 20 )
        {
            Display.graphics.drawImage(buttonImages[1], x + 20, y + 40, 0);
            Display.graphics.drawImage(paperButtonImages[1], x + 45, y + 40, 0);
        }
        Display.graphics.drawImage(clearObjImage, x + 17, y + 48, 0);
        // numberImage is a strip of ten equal-width digit cells; the cell shown is the number of
        // taps still needed.
        int digitWidth = numberImage.getWidth() / 10;
        Display.graphics.drawRegion(numberImage, stepCountdown * digitWidth, 0, digitWidth, numberImage.getHeight(), 0, x + 53, y + 45, 0);
    }

    void drawCurtain(int x, int y)
    {
        // Level 0 draws nothing, not even the edges or wind.
        if ( curtainLevel <= 0 )
        {
            return;
        }
        int transform;
        // Drawing is clipped to a 240×310 area starting 50 pixels down.
        Display.graphics.setClip(0, 50, 240, 310);
        Renderer.apply(new Rect());
        int offsetX = 0;
        int offsetY = 0;
        blinkCounter++;
        if ( blinkCounter >= 20 )
        {
            blinkCounter = 0;
        }
        // alternate the curtain image transform to make it flutter
        if ( blinkCounter <= 10 )
        {
            transform = Sprite.TRANS_NONE;
        } 
        else
        {
            // Switching between the mirror and no transform flips the curtain image back and forth.
            transform = Sprite.TRANS_MIRROR;
        }
        // The whole image is used only when full and no step back is playing.
        if ( curtainLevel == FULL_STEPS && phase == PHASE_IDLE )
        {
            Display.graphics.drawRegion(fullCurtainImage, 0, 0, fullCurtainImage.getWidth(), fullCurtainImage.getHeight(), transform, x + offsetX, y + offsetY, 0);
        } 
        else if ( curtainLevel > 0 )
        {
            // Lifts the partial image 20 pixels per missing step plus scrollOffset; example level
            // 10 with no scroll draws it 60 pixels above y.
            int curtainY = offsetY - (FULL_STEPS - curtainLevel) * 20 - scrollOffset;
            Display.graphics.drawRegion(partCurtainImage, 0, 0, partCurtainImage.getWidth(), partCurtainImage.getHeight(), transform, x + offsetX, y + curtainY, 0);
        }
        Display.graphics.drawImage(leftEdgeImage, x + 0, y + 0, 0);
        Display.graphics.drawImage(rightEdgeImage, x + 0 + leftEdgeImage.getWidth(), y + 0, 0);
        if ( curtainLevel == FULL_STEPS )
        {
            // Buttons are drawn at fixed screen coordinates, not relative to x and y.
            drawButtons(CLEAR_X, CLEAR_Y);
        }
        if ( windAnim.isPlaying() )
        {
            // The character variant draws the wind at four corners; the other draws it once near
            // the bottom.
            if ( hasCharacter )
            {
                windAnim.draw(x + CORNER_WIND_LEFT_X, y + CORNER_WIND_TOP_Y);
                windAnim.draw(x + CORNER_WIND_LEFT_X, y + CORNER_WIND_BOTTOM_Y);
                windAnim.draw(x + CORNER_WIND_RIGHT_X, y + CORNER_WIND_TOP_Y);
                windAnim.draw(x + CORNER_WIND_RIGHT_X, y + CORNER_WIND_BOTTOM_Y);
            } 
            else
            {
                windAnim.draw(x + WIND_X, y + WIND_Y_BOTTOM);
            }
        }
        if ( hasCharacter && charAnim.isPlaying() )
        {
            charAnim.draw(x + CHAR_X, y + CHAR_Y);
        }
    }
}
