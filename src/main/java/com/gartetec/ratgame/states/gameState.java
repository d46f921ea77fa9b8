/*
 * Runs the main game screen on libGDX: the constructor opens the saved preferences, builds two
 * cameras, three fonts and every game object, and installs a key listener that opens the exit
 * dialog on BACK or MENU. On each frame, update() first calls handleInput() unless a score or
 * inventory flag is set, then advances the objects while not paused, and render() draws the world
 * with camera and the fixed overlay with camera2. Most shared state is static: flags such as
 * isGame, isPause, isLost and isMusic, plus object stacks that other classes can reach and that a
 * lost game replaces with fresh instances. Three stored counters (glasses, hf, yci) trigger
 * Player, Const and EarthBoard changes once they reach 30, 60 and 100.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.MovePlayerPack.EatingBlock;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.ScreenMoveTopOrDown.MoveSlowlyDown;
import com.gartetec.ratgame.control.Stacks.BonusesStack;
import com.gartetec.ratgame.control.Stacks.FireFlyGenerator;
import com.gartetec.ratgame.control.Stacks.MushRoomStack;
import com.gartetec.ratgame.control.Stacks.PartGenerator;
import com.gartetec.ratgame.control.Stacks.SoplyaStack;
import com.gartetec.ratgame.control.Stacks.TrapGenerator;
import com.gartetec.ratgame.control.Stacks.WormRunStack;
import com.gartetec.ratgame.control.Stacks.WormStack;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.camera2Graphic.Bonuses;
import com.gartetec.ratgame.objects.camera2Graphic.BonusesMoving;
import com.gartetec.ratgame.objects.camera2Graphic.GlassColect;
import com.gartetec.ratgame.objects.camera2Graphic.JoyStick;
import com.gartetec.ratgame.objects.camera2Graphic.TaimerCarrot;

public class gameState {
    /**
     * Checked in handleInput and dropped to null once its ready flag is true; while it is null
     * that check throws, and the surrounding catch ignores the exception.
     */
    EatingBlock eatingBlock;
    EatingBlock eatingBlock1 = null;
    /**
     * camera moves with the world and is handed to ScreenMove, Player, HowToPlay and JoyStick;
     * camera2 is positioned only in the constructor and draws the fixed overlay of buttons, score
     * and dialogs.
     */
    public OrthographicCamera camera,camera2;
    Player player;
    public static BonusesMoving bonusesMoving;
    Texture texture;
    public static SoplyaStack soplyaStack;
    public static MushRoomStack mushRoomStack;
    Enemy enemy;
    EarthBoard earthBoard;
    public static WormStack wormStack;
    public static PartGenerator partGenerator;
    PauseState pauseState;
    public static TrapGenerator trapGenerator;
    public static WormRunStack wormRunStack;
    static GlassColect glassColect;
    public static FireFlyGenerator fireFlyGenerator;
    EnemyPath enemyPath;
    ScreenMove screenMove;
    HowToPlay howToPlay;
    /**
     * Opened in the constructor; the static check and put methods below all read it, so none of
     * them may run before a gameState has been built.
     */
    public static Preferences prefs;
    public static boolean isHotToPlay=false;
    public static RateMe rateMe;
    public static boolean  isRemind = false;
    /**
     * Set to System.nanoTime() on every frame that update() spends paused.
     */
    public static long deltaTime;
    InvState invState;
    public static boolean  isInv= false;
    public static boolean  isScore= false;
    public static boolean  isMusic= true;
    /**
     * Records that music was on when the in-game pause button muted it, so resuming from the pause
     * screen turns it back on; starts true.
     */
    public static boolean  isMusicInPause= true;
    public static boolean  isRe= false;
    public static boolean  isLost = false;
    public static boolean  isGame= false;
    public static boolean  isPause= false;
    /**
     * Set by BACK or MENU; while true, handleInput reads taps as exit-dialog answers and render
     * draws the dialog on top of everything.
     */
    public boolean exitMenu = false;
    /**
     * Chosen exit answers; each starts the countdown in handleInput and makes render show the
     * pressed button image.
     */
    boolean yes = false;
    boolean no = false;
    /**
     * Seconds left before a chosen exit answer takes effect; put back to 0.1 after a no answer.
     */
    double time = 0.1;
    InfoScore infoScore;
    BonusesStack bonusesStack;
    TaimerCarrot taimerCarrot;
    Bonuses bonuses;
    BitmapFont font,font1,font2;
    JoyStick joyStick;
    /**
     * Order matters: prefs must be open before the three check calls read it, and glassColect is
     * created after them, so the put methods, which call glassColect, only work once construction
     * has finished.
     */
    public gameState() {
        prefs = Gdx.app.getPreferences("My Preferences");
        checkGlass();
        checkHF();
        checkYci();
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera2 = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Sizes are scaled by Tex.mX; font draws the running score, font1 the best score and font2
        // the How To Play label.
        font = FontGenerator.getFont("TOLSH___.TTF", (int) (40 * Tex.mX), Color.WHITE);
        font1= FontGenerator.getFont("TOLSH___.TTF", (int) (40 * Tex.mX), Color.BLUE);
        font2 = FontGenerator.getFont("TOLSH___.TTF", (int) (25 * Tex.mX), Color.BLUE);
        // Both cameras start centred, so world and overlay units begin equal to screen pixels with
        // y pointing up, while Gdx.input touch y grows downward; touch rectangles in handleInput
        // and draw positions in render therefore use opposite y directions.
        camera.position.set(new Vector3(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0));
        camera2.position.set(new Vector3(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0));
        camera.update();
        taimerCarrot = new TaimerCarrot();
        screenMove = new ScreenMove(camera);
        pauseState = new PauseState();
        earthBoard = new EarthBoard();
        partGenerator = new PartGenerator();
        trapGenerator = new TrapGenerator();
        player = new Player(camera);
        soplyaStack = new SoplyaStack();
        mushRoomStack = new MushRoomStack();
        wormStack = new WormStack();
        rateMe = new RateMe();
        invState = new InvState(camera2);
        howToPlay = new HowToPlay(camera);
        glassColect=new GlassColect();
        makeHarder = new MakeHarder();
        fireFlyGenerator = new FireFlyGenerator();
        wormRunStack = new WormRunStack();
        infoScore = new InfoScore(camera2);
        bonusesMoving= new BonusesMoving();
        bonusesStack = new BonusesStack();
        enemyPath = new EnemyPath();
        bonuses = new Bonuses();

        joyStick = new JoyStick(camera);
        // Only keyDown acts: BACK and MENU both open the exit dialog and pause a running game.
        // Every method returns false, so no event is reported as consumed; touches are instead
        // polled through Gdx.input in handleInput.
        Gdx.input.setInputProcessor(new InputProcessor() {
            @Override
            public boolean keyDown(int keycode) {
                if(keycode==Input.Keys.BACK) {
                    if (isGame) isPause = true;
                    exitMenu = true;
                }
                if(keycode==Input.Keys.MENU) {
                    if (isGame) isPause = true;
                    exitMenu = true;
                }

                return false;
            }

            @Override
            public boolean keyUp(int keycode) {


                return false;
            }

            @Override
            public boolean keyTyped(char character) {
                return false;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {

                return false;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                return false;
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return false;
            }

            @Override
            public boolean mouseMoved(int screenX, int screenY) {
                return false;
            }

            @Override
            public boolean scrolled(float amountX, float amountY) {
                return false;
            }
        });
    }

    /**
     * Preferences.getInteger gives 0 for a missing key, so a fresh install stays below 100. There
     * is no guard against repeating, so each call at or past the threshold clears
     * EarthBoard.yciNeed and makes the Player and Const calls again.
     */
    public static void checkYci(){
        if(prefs.getInteger("yci")>=100){
            EarthBoard.yciNeed = false;
            Player.setYci();
            EarthBoard.yciNeed = false;
            Const.eat();
            Const.update2();

        }}
    /**
     * Creates the counter at 0 if absent, adds one and flushes so the count survives restarts,
     * then shows glassColect with index 1 and re-checks. Example: a stored 99 becomes 100, and
     * checkYci acts on this same call.
     */
    public static void putPrephsYci(){
        if(!prefs.contains("yci"))prefs.putInteger("yci",0);
        int d = prefs.getInteger("yci");
        d++;
        prefs.putInteger("yci",d);
        prefs.flush();
        System.out.println(prefs.getInteger("yci"));
        glassColect.set(1);
        glassColect.setNeed();
        checkYci();
    }
    /**
     * Same pattern as checkYci with key hf and threshold 60, calling Player.setHF and Const.pap.
     */
    public static void checkHF(){
        if(prefs.getInteger("hf")>=60){
            EarthBoard.hfNeed = false;
            Player.setHF();
            EarthBoard.hfNeed = false;
            Const.pap();
            Const.update2();
        }}
    /**
     * Counts one hf, shows glassColect with index 2 and re-checks; a stored 59 becomes 60 and
     * triggers checkHF at once.
     */
    public static void putPrephsHF(){
        if(!prefs.contains("hf"))prefs.putInteger("hf",0);
        int d = prefs.getInteger("hf");
        d++;
        prefs.putInteger("hf",d);
        prefs.flush();
        System.out.println(prefs.getInteger("hf"));
        glassColect.set(2);
        glassColect.setNeed();
        checkHF();
    }
    /**
     * Same pattern with key glasses and threshold 30, calling Player.setGlasses and Const.carr.
     */
    public static void checkGlass(){
        if(prefs.getInteger("glasses")>=30){
            EarthBoard.glassNeed = false;
            Player.setGlasses();
            EarthBoard.glassNeed = false;
            Const.carr();
            Const.update2();
        }}
    /**
     * Uses glassColect index 0, so the indexes 0, 1 and 2 passed to glassColect.set match glasses,
     * yci and hf; a stored 29 becomes 30 and triggers checkGlass at once.
     */
    public static void putPrephs() {
        if(!prefs.contains("glasses"))prefs.putInteger("glasses",0);
        int d = prefs.getInteger("glasses");
        d++;
        prefs.putInteger("glasses",d);
        prefs.flush();
        System.out.println(prefs.getInteger("glasses"));
        glassColect.set(0);
        glassColect.setNeed();
        checkGlass();
    }
    MakeHarder makeHarder;
    boolean isOK = false;
    int count = 3;
    /**
     * Polls touches once per frame in priority order: exit dialog, then pause screen, otherwise
     * menu buttons, in-game pause and bonus buttons, the start button and finally the joystick.
     * Each region is a rectangle whose base numbers are multiplied by Tex.mX and Tex.mYP or
     * Tex.mY, with touch y measured downward from the top.
     */
    public void handleInput() {

        if (exitMenu) {

            // The countdown subtracts frame time from 0.1; at 60 frames per second each frame
            // takes about 0.0167 s, so the app exits after about six frames, during which render
            // shows the pressed yes image.
            if (yes) {
                time -= Gdx.graphics.getDeltaTime();
                if (time <= 0) {
                    System.exit(0);
                    Gdx.app.exit();
                }

            }
            // A no answer waits the same delay, then restores time and clears all three flags; the
            // isPause set when the dialog opened is left on.
            if (no) {
                time -= Gdx.graphics.getDeltaTime();
                if (time <= 0) {
                    time = 0.1;
                    no = false;
                    yes = false;
                    exitMenu=false;
                }

            }
            // While the dialog is open, a tap above 430 (screen y grows downward) opens the store
            // page. Lower taps choose yes on the left of 240 and no on the right. Each returns so
            // the same tap reaches no other button.
            if (Gdx.input.justTouched()) {

                if (Gdx.input.getY() < 430*Tex.mYP) {
                    System.out.println("inet1");
                    Sound.button();
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.ratgame");
                    return;
                } else if (Gdx.input.getX() < 240*Tex.mX ) {
                    yes=true;
                    Sound.button();
                    return;
                }else {
                    Sound.button();
                    no = true;
                    return;
                }


            }
        }
            if(isPause){
                // While paused only two regions respond: the How To Play button, which works only
                // outside a game and keeps isPause set so howToPlay.update runs, and the central
                // resume region below.
                if (!isGame && !isHotToPlay && Gdx.input.justTouched() && Gdx.input.getX() > 0*Tex.mX && Gdx.input.getX() < 173*Tex.mX && Gdx.input.getY() < 200*Tex.mYP && Gdx.input.getY() > 140*Tex.mYP) {

                    howToPlay.goTop();
                    isPause=true;
                    Sound.button();
                    isHotToPlay = true;
                } else
                if (!isHotToPlay && Gdx.input.justTouched() && Gdx.input.getX() > 200*Tex.mX && Gdx.input.getX() < 350*Tex.mX && Gdx.input.getY() < 550*Tex.mYP && Gdx.input.getY() > 300*Tex.mYP) {
                        isPause=false;
                    // Music comes back only when the in-game pause button had muted it;
                    // isMusicInPause is cleared so a later resume does not force it on.
                    if(isMusicInPause){
                        isMusic=true;
                        Sound.setVolume();
                        isMusicInPause = false;
                    }
                    Sound.button();

                }
            }else {


                    // Menu buttons respond only outside a game and while How To Play is closed;
                    // the How To Play and sound buttons return, so that tap cannot also reach the
                    // start button or joystick.
                    if (!isGame && !isHotToPlay) {
                        if (Gdx.input.justTouched() && Gdx.input.getX() > 230*Tex.mX && Gdx.input.getX() < 370*Tex.mX && Gdx.input.getY() < 240*Tex.mYP && Gdx.input.getY() > 100*Tex.mYP) {
                            System.out.println("inet1");
                            Sound.button();
                            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.ratgame");

                        }
                        // The left-edge button opens the inventory panel through invState.setNeed.
                        if (Gdx.input.justTouched() && Gdx.input.getX() > 0*Tex.mX && Gdx.input.getX() < 80*Tex.mX && Gdx.input.getY() < 370*Tex.mYP && Gdx.input.getY() > 300*Tex.mYP) {
                            invState.setNeed();
                            Sound.button();


                        }
                        // Opening How To Play also sets isPause, so the following frames take the
                        // paused paths in handleInput and update, where only howToPlay advances.
                        if (Gdx.input.justTouched() && Gdx.input.getX() > 0*Tex.mX && Gdx.input.getX() < 173*Tex.mX && Gdx.input.getY() < 200*Tex.mYP && Gdx.input.getY() > 140*Tex.mYP) {
                            System.out.println("TOP");

                            howToPlay.goTop();
                            isHotToPlay = true;
                            Sound.button();
                            isPause = true;
                            return;

                        }
                        // Toggles music: volume zero and isMusic false, or the reverse; render
                        // picks the sound icon from isMusic.
                        if (Gdx.input.justTouched() && Gdx.input.getX() > 400*Tex.mX && Gdx.input.getX() < 480*Tex.mX && Gdx.input.getY() < 210*Tex.mYP && Gdx.input.getY() > 100*Tex.mYP) {
                            System.out.println("SOUND");
                            if (isMusic) {
                                Sound.setVolumeZero();
                                isMusic = false;
                            } else {
                                Sound.setVolume();
                                isMusic = true;
                            }
                            Sound.button();
                            return;

                        }
                    }
                try{
                    // eatingBlock stays null unless set elsewhere, so reading its ready flag
                    // throws and the empty catch lets input handling go on.
                    if(eatingBlock.ready)eatingBlock = null;
                }catch (Exception e){

                }
                // set when a touch was used by a bonus button or the start button, so the joystick ignores it
                boolean isTouchUsed = false;
                // Governs only the in-game block that follows; the start-button check further down
                // runs on every frame whether or not a touch is active.
                if (Gdx.input.justTouched() || Gdx.input.isTouched())
                    if (isGame && !isLost){
                        // A tap in the top-left corner, below 80 in both axes, pauses a running
                        // game and mutes it, first storing in isMusicInPause whether music had
                        // been on.
                        if (!isHotToPlay && Gdx.input.justTouched() && Gdx.input.getX() > 0 && Gdx.input.getX() < 80*Tex.mX && Gdx.input.getY() < 80*Tex.mYP) {
                            isPause = true;
                            if(isMusic)isMusicInPause=true;
                            isMusic = false;
                            Sound.button();
                            Sound.setVolumeZero();
                        }

                        if (Gdx.input.justTouched()) {
                            // A second finger (pointer 1) can press the bonus buttons: the right
                            // one adds a carrot, the left one a peper. Its hits leave isTouchUsed
                            // false, so the joystick is still handled that frame.
                            if (Gdx.input.isTouched(1)) {
                                if (Gdx.input.getX(1) > 385*Tex.mX && Gdx.input.getX(1) < 480*Tex.mX && Gdx.input
                                        .getY(1) < 610*Tex.mYP && Gdx.input.getY(1) > 515*Tex.mYP) {


                                    bonusesStack.addCarrot();
                                    System.out.println("1");

                                }
                                if (Gdx.input.getX(1) > 5*Tex.mX && Gdx.input.getX(1) < 90*Tex.mX && Gdx.input
                                        .getY(1) < 610*Tex.mYP && Gdx.input.getY(1) > 515*Tex.mYP) {
                                    System.out.println("2");
                                    bonusesStack.addPeper();

                                }

                            }
                            // Pointer 0 hits on the same two buttons set isTouchUsed, keeping that
                            // tap from also reaching the joystick.
                            if (Gdx.input.isTouched(0)) {
                                if (Gdx.input.getX(0) > 385*Tex.mX && Gdx.input.getX(0) < 480*Tex.mX && Gdx.input
                                        .getY(0) < 610*Tex.mYP && Gdx.input.getY(0) > 515*Tex.mYP) {
                                    System.out.println("3");
                                    bonusesStack.addCarrot();



                                    isTouchUsed = true;


                                }
                                if (Gdx.input.getX(0) > 5*Tex.mX && Gdx.input.getX(0) < 90*Tex.mX && Gdx.input
                                        .getY(0) < 610*Tex.mYP && Gdx.input.getY(0) > 515*Tex.mYP) {
                                    System.out.println("4");
                                    isTouchUsed=true;
                                    bonusesStack.addPeper();


                                }
                            }
                        }
                    }
                    // Starts a game only when no screen movement is running: it queues
                    // screenMove.addSlowlyDown, creates a falling Enemy, sets isGame and marks the
                    // tap used so the joystick ignores it.
                    if (Gdx.input.justTouched() &&  Gdx.input.getX() > 200*Tex.mX && Gdx.input
                            .getX() < 300*Tex.mX && Gdx.input.getY() > 300*Tex.mY && Gdx.input.getY() < 500*Tex.mY && !isGame){

                        if (!ScreenMove.isNeed()) {
                            Sound.button();
                            MoveSlowlyDown.isEnough = false;

                            screenMove.addSlowlyDown();
                            enemy = new Enemy();
                            Enemy.isFalling = true;
                            isGame = true;
                            isTouchUsed=true;
                        }



                    }
                // Groups as (not used and touched) or (not used and joyStick.isNeed), so the
                // joystick keeps receiving input while its own isNeed flag is set even with no
                // finger down.
                if(!isTouchUsed&&(Gdx.input.justTouched() || Gdx.input.isTouched()) || !isTouchUsed &&joyStick.isNeed){
                    joyStick.handleInput();
                }
            }


    }
    /**
     * Input is skipped while isScore or isInv is set. When not paused every object advances, the
     * firefly generator only during a game; when paused only howToPlay advances and deltaTime is
     * stamped.
     */
    public void update() {



        if (!isScore&&!isInv)
            handleInput();


        if (!isPause) {


            rateMe.update();
            infoScore.update();
            invState.update();
            makeHarder.update();
            taimerCarrot.update();
            // Bonus stack updates are held back while the player is stunned.
            if(!Player.stun) bonusesStack.update();
            // enemy is null until the first start or a reset creates one; the catch ignores the
            // resulting exception so the rest of update still runs.
            try{
                enemy.update();
            }catch(Exception e){


            }

            player.update();
            trapGenerator.update();
            partGenerator.update();
            if (isGame)
                fireFlyGenerator.update();
            camera.update();
            wormRunStack.update();
            mushRoomStack.update();
            soplyaStack.update();
            glassColect.update();
            wormStack.update();
            joyStick.update();

            // Runs once per lost game, since isLost is cleared at its end. With a stored best of
            // 120, a score of 150 shows infoScore mode 1 and stores 150, while 90 shows mode 0 and
            // keeps 120.
            if (!isGame && isLost) {

                if (Player.score > prefs.getInteger("score")) {
                    infoScore.setNeed(1, Player.score);
                    prefs.putInteger("score", Player.score);
                } else {
                    infoScore.setNeed(0, Player.score);
                }
                prefs.flush();
                Const.update();
                // Vibrates for 500 ms, only while music is enabled.
                if (isMusic)
                    Gdx.input.vibrate(500);
                MoveSlowlyDown.isEnough = true;
                // The camera height picks the way back: above -420 it calls screenMove.addTop,
                // otherwise it passes the depth to pauseState.setDistance and calls addDown, so a
                // y of -1000 takes the second path. Both replace the enemy, stacks and joystick
                // and zero the score; since the stacks are static, other classes reading them now
                // see the new instances.
                if (camera.position.y > -420) {
                    if (!isPause)
                        screenMove.addTop();
                    enemy = new Enemy();
                    soplyaStack = new SoplyaStack();
                    trapGenerator = new TrapGenerator();
                    bonusesMoving= new BonusesMoving();
                    bonusesStack = new BonusesStack();
                    taimerCarrot = new TaimerCarrot();
                    wormStack = new WormStack();
                    enemyPath = new EnemyPath();
                    wormRunStack = new WormRunStack();
                    eatingBlock = null;
                    joyStick = new JoyStick(camera);
                    Player.score=0;
                } else {
                    pauseState.setDistance(camera.position.y);
                    if (!isPause)
                        screenMove.addDown();
                    enemy = new Enemy();
                    wormRunStack = new WormRunStack();
                    taimerCarrot = new TaimerCarrot();
                    soplyaStack = new SoplyaStack();
                    wormStack = new WormStack();
                    trapGenerator = new TrapGenerator();
                    bonusesMoving= new BonusesMoving();
                    bonusesStack = new BonusesStack();
                    enemyPath = new EnemyPath();
                    eatingBlock = null;

                    joyStick = new JoyStick(camera);
                    Player.score=0;
                }
                // Shared reset after either path: restores player flags, sets Move60.multiply to
                // 1, reloads eating time, carrot and paper from Const, restarts the music and
                // resets both Bonuses sizes.
                fireFlyGenerator = new FireFlyGenerator();

                Player.way = 1;
                Player.isStart = true;
                isLost = false;
                Player.stun = false;
                taimerCarrot = new TaimerCarrot();
                BonusesStack.isPeper = false;
                Move60.multiply=1;
                EarthBoard.eatingTime=Const.eatingTime;
                Player.carrot=Const.carrot;
                Player.paper=Const.paper;
                Enemy.run=false;
                Sound.newMusic();
                Bonuses.setSizeCOne();
                Bonuses.setSizeROne();
            }
            // Between games the earth board is rebuilt on every frame once no screen movement is
            // running and no loss is pending.
            if (!isGame) {
                if (!ScreenMove.isNeed() && !isLost)
                    earthBoard = new EarthBoard();
            }
        } else {
            howToPlay.update();
            deltaTime = System.nanoTime();

        }
        // Music updates pause while isRe or isLost is set.
        if(!isRe && !isLost)
         Sound.musicUpdate();

    }

    /**
     * Draws in two passes within one batch: world objects with camera, whose background is placed
     * at the camera position so it always fills the screen, then the overlay with camera2. Later
     * draws cover earlier ones, so the panels and exit dialog come last.
     */
    public void render(SpriteBatch batch) {
        //увеличение моих текстурок


        batch.begin();
        batch.setProjectionMatrix(camera.combined);
        batch.draw(Tex.backgroundGame, camera.position.x - Gdx.graphics.getWidth() / 2, camera.position
                .y - Gdx.graphics.getHeight() / 2, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());


        trapGenerator.render(batch);
        earthBoard.render(batch);
        // pauseState is drawn on the menu, and during a game only while the camera is above -400
        // times Tex.mY.
        if(!isGame)pauseState.render(batch);
        else{
            if(camera.position.y>-400*Tex.mY)pauseState.render(batch);
        }

        if (ScreenMove.isNeed())
            screenMove.render(batch);



        wormStack.render(batch);
        soplyaStack.render(batch);
        try{
            enemy.render(batch);
        }catch(Exception e){

        }
        player.render(batch);
        wormRunStack.render(batch);
        mushRoomStack.render(batch);
        partGenerator.render(batch);



        // howToPlay is drawn only outside a game, which includes the paused menu state it opens.
        if (!isGame)
            howToPlay.render(batch);
        batch.setProjectionMatrix(camera2.combined);
        camera2.update();
        if(isGame&&!isLost) {
            joyStick.renderGo(batch);
            bonuses.render(batch);
            bonusesMoving.render(batch);
        }


        // Menu overlay, hidden while How To Play is open: the How To Play label, the best score
        // from prefs, a sound icon matching isMusic and the Tex.rukzak image over the inventory
        // button region.
        if (!isGame&&!isHotToPlay) {

            batch.draw(Tex.howToPlay, 0, 600*Tex.mYP, Tex.howToPlay.getWidth()*Tex.mX, Tex.howToPlay.getHeight()*Tex.mYP);
            font2.draw(batch, "How To Play",5*Tex.mX,640*Tex.mYP);



            batch.draw(Tex.backScore, (240-Tex.backScore.getWidth()/2)*Tex.mX, 725*Tex.mYP, Tex.backScore.getWidth()*Tex.mX, Tex.backScore.getHeight()*Tex.mY);
            font1.draw(batch,"Best score: "+String.valueOf(prefs.getInteger("score")),Gdx.graphics.getWidth()-400*Tex.mX,Gdx.graphics.getHeight()-30*Tex.mYP);
            if(isMusic)batch.draw(Tex.soundON, 390*Tex.mX, 600*Tex.mYP, Tex.soundON.getWidth()*Tex.mX, Tex.soundON.getHeight()*Tex.mY);
            else batch.draw(Tex.soundOFF, 390*Tex.mX, 600*Tex.mYP, Tex.soundOFF.getWidth()*Tex.mX, Tex.soundOFF.getHeight()*Tex.mY);
            batch.draw(Tex.rukzak, 0*Tex.mX, 430*Tex.mY, Tex.rukzak.getWidth()*Tex.mX, Tex.rukzak.getHeight()*Tex.mY);
        }
        // The pause button shows only in a running, unpaused game; line below draws the start
        // button while a game is paused.
        if(isGame&&!isLost&&!isPause)batch.draw(Tex.pauseButton,0,739*Tex.mYP,Tex.pauseButton.getWidth()*Tex.mX,Tex.pauseButton.getHeight()*Tex.mY);
        joyStick.render(batch);
        wormRunStack.renderRed(batch);
        if(isPause&&isGame)batch.draw(Tex.startButton,100*Tex.mX,250*Tex.mY,Tex.startButton.getWidth()*Tex.mX,Tex.startButton.getHeight()*Tex.mY   );
        if(isGame&&!isLost)taimerCarrot.render(batch);

        if(isGame&&!isLost)  font.draw(batch, String.valueOf(Player.score), Gdx.graphics.getWidth()-90*Tex.mX, Gdx.graphics.getHeight()-(40*Tex.mY));

        glassColect.render(batch);
        fireFlyGenerator.render(batch);
        // One dark background is drawn if any of the three panels is open, then each panel renders
        // itself.
        if(infoScore.isNeed||invState.isNeed||rateMe.isNeed) {
            batch.draw(Tex.darkFon, 0*Tex.mX, 0*Tex.mY, Tex.darkFon.getWidth()*Tex.mX, Tex.darkFon.getHeight()*Tex.mYP);
            infoScore.render(batch);
            invState.render(batch);
            rateMe.render(batch);
        }
        // The dialog is centred on (240, 400) in scaled units, and both answer images sit 112
        // units above its lower edge; the pressed images Tex.yes and Tex.no show while their flags
        // are set, otherwise yes1 and no1.
        if (this.exitMenu){
            batch.draw(Tex.darkFon, 0*Tex.mX, 0*Tex.mY, Tex.darkFon.getWidth()*Tex.mX, Tex.darkFon.getHeight()*Tex.mYP);
            batch.draw(Tex.exit, (240-Tex.exit.getWidth()/2)*Tex.mX, (400-Tex.exit.getHeight()/2)*Tex.mY, Tex.exit.getWidth()*Tex.mX, Tex.exit.getHeight()*Tex.mY);
            if(yes)
                batch.draw(Tex.yes, 37*Tex.mX,(400-Tex.exit.getHeight()/2+112)*Tex.mY,Tex.yes.getWidth()*Tex.mX,Tex.yes.getHeight()*Tex.mY);
            else
                batch.draw(Tex.yes1, 37*Tex.mX,(400-Tex.exit.getHeight()/2+112)*Tex.mY,Tex.yes.getWidth()*Tex.mX,Tex.yes.getHeight()*Tex.mY);


            if(no)
                batch.draw(Tex.no, 303*Tex.mX,(400-Tex.exit.getHeight()/2+112)*Tex.mY,Tex.no.getWidth()*Tex.mX,Tex.no.getHeight()*Tex.mY);
            else
                batch.draw(Tex.no1, 303*Tex.mX,(400-Tex.exit.getHeight()/2+112)*Tex.mY,Tex.no.getWidth()*Tex.mX,Tex.no.getHeight()*Tex.mY);
        }



        batch.end();

    }

}
