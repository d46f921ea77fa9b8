/*
 * Holds the game's shared textures, screen scale factors and random generator as static fields
 * that other classes read directly once load has run. load derives the scale from the current
 * screen size against a 480 by 800 layout, creates each texture from an asset file name, and
 * builds one shared animation from the crazy-worm sheet. Calling load again assigns new textures
 * to the fields, which is why Cloud.resume re-reads them. The instance dispose releases a subset
 * of the textures, each inside its own try block.
 */
package com.gartetec.ratgame.control.helpClasses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.util.Random;

public class Tex {

    /**
     * Horizontal scale, screen width over 480; drawing code multiplies layout x coordinates and
     * widths by it.
     */
    public static float mX = 0;
    /**
     * Vertical scale used for drawing. load caps it at mX, so on a screen proportionally taller
     * than 480 by 800 both axes use the same factor.
     */
    public static float mY = 0;
    /**
     * Uncapped vertical scale, screen height over 800, kept even when mY is lowered to mX.
     */
    public static float mYP = 0;

    public static Texture rButton,lButton,dButton,rpButton,lpButton,dpButton;

    public static Texture rateMe,yes,no,yes1,no1;

    public static Texture darkFon,result,goText,record,rukzak,paper,carrot,mushroom,part,trapFreez,inv;

    public static Texture earthKorni,carrotBlock, backScore,         korniEnemy,         enemyCrazy,             enemyDown,enemyLeft,enemyRight,enemyFal,
                               backgroundGame,backgroundPause, pauseButton;

    public static Texture sun,cloud1,cloud2,cloud3,cloud4,cloud5,cloud6;

    public static Texture earth,stone,green,red,blue,treasure,
                            svRed,svBlue,svGreen,
                            soplyVK,soplyaEat, soplya;

    public static Texture playerDown,playerLeft,playerRight,playerStun,playerUp,redAlert,
                        wormLeft,wormRight,bonusSlot,startButton, glassDown,glassLeft,glassRight,
                                joyDown,joyLeft,joyRight;

    public static Texture howToPlay,exit,galka,leftArr,rightArr;

    public static Texture score1,score2,score3,i1,i2,i3,soundON,soundOFF;

    public static Texture joyNormal, animJoy,hfDown,hfLeft,hfRight, yci, yciLeft, yciRight;

    public static Animator animWormDown;


    public static void load(){
        // Recomputed on each load from the current screen size; for example, a 1080 by 2400 screen
        // gives mX 2.25 and mY 3.0 before the cap.
        mY = Gdx.graphics.getHeight() / 800f;
        mX = Gdx.graphics.getWidth() / 480f;
        mYP = Gdx.graphics.getHeight() / 800f;


        // With mX 2.25 and mY 3.0, mY becomes 2.25 while mYP stays 3.0. Sprites keep their aspect
        // ratio, and the 800-unit layout height fills 1800 of the 2400 pixels.
        if(mY > mX)mY = mX;

        // Each Texture is loaded from an internal asset by file name and needs the graphics
        // context, so load must run on the rendering thread.
        rButton = new Texture("rateButton.png");
        lButton = new Texture("remind.png");
        dButton = new Texture("never.png");

        rpButton = new Texture("ratePush.png");
        lpButton = new Texture("remindPush.png");
        dpButton = new Texture("neverPush.png");

        rateMe = new Texture("rateMe.png");
        // Field and file names are crossed here: yes1 holds yes.png, and further down yes holds
        // yes1.png.
        yes1 = new Texture("yes.png");
        no1 = new Texture("no.png");

        yes = new Texture("yes1.png");
        no = new Texture("no1.png");

        hfDown = new Texture("headphones.png");
        hfLeft = new Texture("headphonesLeft.png");
        hfRight = new Texture("headphonesRight.png");

        galka = new Texture("galka.png");
        yci = new Texture("mustache.png");
        yciLeft = new Texture("mustacheLeft.png");
        yciRight = new Texture("mustacheRight.png");

        inv = new Texture("inv.png");

        rukzak = new Texture("inventar.png");

        joyNormal = new Texture("J.png");
        joyLeft = new Texture("Jleft.png");

        record = new Texture("record.png");
        result = new Texture("result.png");

        joyRight = new Texture("Jright.png");
        joyDown = new Texture("Jdown.png");

        darkFon = new Texture("darkBack.png");

        howToPlay = new Texture("howToPlay.png");

        leftArr = new Texture("leftSkrin.png");
        rightArr = new Texture("rightSkrin.png");

        i1 = new Texture("1.png");
        i2 = new Texture("2.png");
        i3 = new Texture("3.png");

        soundOFF = new Texture("soundOff.png");
        soundON = new Texture("soundOn.png");

        score1 = new Texture("1score.png");
        score2 = new Texture("5score.png");
        score3 = new Texture("10score.png");

        glassDown = new Texture("Glasses.png");
        glassLeft = new Texture("GlassesLeft.png");
        glassRight = new Texture("GlassesRight.png");

        blue = new Texture("blue.png");
        red = new Texture("red.png");
        green = new Texture("green.png");

        soplyaEat = new Texture("soplyaStop.png");
        soplya = new Texture("soplya.png");
        soplyVK = new Texture("vKletke.png");

        svRed = new Texture("FireflyRed.png");
        svBlue = new Texture("FireflyBlue.png");
        svGreen = new Texture("FireflyGreen.png");

        treasure = new Texture("treasure.png");

        playerDown = new Texture("playerDown.png");
        playerLeft = new Texture("playerLeft.png");
        playerRight = new Texture("playerRight.png");
        playerStun = new Texture("playerStan.png");

        exit = new Texture("exit.png");
        redAlert = new Texture("redAlert.png");

        wormLeft = new Texture("WormLeftSide.png");
        wormRight = new Texture("WormRightSide.png");

        bonusSlot = new Texture("bonusSlot.png");

        paper = new Texture("peper.png");
        mushroom = new Texture("mushroom.png");
        part = new Texture("part.png");

        trapFreez = new Texture("korni.png");
        carrot = new Texture("morkovka.png");
        carrotBlock = new Texture("earthBonus.png");
        earthKorni = new Texture("earthKorni.png");

        backScore = new Texture("beckScore.png");
        korniEnemy = new Texture("korniOnWorm.png");

        enemyCrazy = new Texture("wormCrazy.png");
        enemyDown = new Texture("wormDownSprite.png");
        enemyLeft = new Texture("wormLeftSprite.png");
        enemyRight = new Texture("wormRightSprite.png");
        enemyFal = new Texture("wormBrokenSprite.png");

        backgroundGame = new Texture("underBackground.png");
        backgroundPause = new Texture("fon.png");

        sun = new Texture("sun.png");
        cloud1 = new Texture("cloud1.png");
        cloud2 = new Texture("cloud2.png");
        cloud3 = new Texture("cloud3.png");
        cloud4 = new Texture("cloud4.png");
        cloud5 = new Texture("cloud5.png");
        cloud6 = new Texture("cloud6.png");

        earth = new Texture("earth.png");
        stone = new Texture("stone.png");

        startButton = new Texture("play.png");
        pauseButton = new Texture("pause.png");

        animJoy = new Texture("downGreen.png");
        goText = new Texture("go.png");

        // The one shared animation splits the crazy-worm sheet into 10 frames in a single row and
        // advances every fifth update. It has to come after enemyCrazy is loaded.
        animWormDown = new Animator(enemyCrazy,10,1,4);


    }

    /**
     * This is an instance method, so callers need a Tex object even though every field is static.
     * It releases only the textures listed below and leaves the others and animWormDown untouched.
     * Each call has its own try block, so a null field, as when dispose runs before load, is
     * swallowed and the remaining textures are still released.
     */
    public void dispose() {
        try {
            playerDown.dispose();
        } catch (Exception e) {}
        try {
            playerLeft.dispose();
        } catch (Exception e) {}
        try {
            playerRight.dispose();
        } catch (Exception e) {}

        try {
            enemyFal.dispose();
        } catch (Exception e) {}
        try {
            enemyLeft.dispose();
        } catch (Exception e) {}
        try {
            enemyDown.dispose();
        } catch (Exception e) {}
        try {
            enemyRight.dispose();
        } catch (Exception e) {}

        try {
            backgroundGame.dispose();
        } catch (Exception e) {}
        try {
            backgroundPause.dispose();
        } catch (Exception e) {}
        try {
            sun.dispose();
        } catch (Exception e) {}
        try {
            earth.dispose();
        } catch (Exception e) {}
        try {
            stone.dispose();
        } catch (Exception e) {}

        try {
            cloud1.dispose();
        } catch (Exception e) {}
        try {
            cloud2.dispose();
        } catch (Exception e) {}
        try {
            cloud3.dispose();
        } catch (Exception e) {}
        try {
            cloud4.dispose();
        } catch (Exception e) {}
        try {
            cloud5.dispose();
        } catch (Exception e) {}
        try {
            cloud6.dispose();
        } catch (Exception e) {}

        try {
            startButton.dispose();
        } catch (Exception e) {}
        try {
            pauseButton.dispose();
        } catch (Exception e) {}

        try {
            part.dispose();
        } catch (Exception e) {}
        try {
            goText.dispose();
        } catch (Exception e) {}
        try {
            trapFreez.dispose();
        } catch (Exception e) {}

        try {
            earthKorni.dispose();
        } catch (Exception e) {}

        try {
            carrot.dispose();
        } catch (Exception e) {}

    }
    /**
     * Shared generator used for random choices, such as a cloud's variant, side and speed and a
     * firefly's drift.
     */
    static  public Random random = new Random();

}
