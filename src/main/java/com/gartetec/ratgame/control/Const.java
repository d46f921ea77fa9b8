/*
 * Holds game tuning values as mutable statics shared by the whole game, plus bonus modifiers for
 * the carrot, paper and eating-time totals. carr, pap and eat only set the modifiers. update2 must
 * run afterward before the totals change. update restores the tuning values to fixed numbers but
 * leaves the modifiers and totals alone.
 */
package com.gartetec.ratgame.control;

public class Const {
    /**
     * These are the three enemy speed tiers. Volna copies one of them into EnemyNormalSpeed,
     * depending on how many wave passes its search took.
     */
    public static float speed1 = 1.66667f;
    public static float speed2 = 2f;//2
    public static float speed3 = 3f;//3
    public static float EnemyNormalSpeed = 1.66667f;
    public static int FireFlyTime1 = 40;
    public static int FireFlyTime2 = 50;
    public static float wormRunRedLine = 3f;
    public static int wormRun1 = 40;
    public static float wormRun2 = 30f;
    public static int MushRoomDuration = 60;
    public static int glassChance = 7;
    public static int carrotDuration = 6;
    public static int glassVisualTime = 60;
    public static float carrotPOWERFUL = 1.7f;
    public static int carrotSPEED = 5;
    public static int treasureVisual = 60;
    public static int EnemyTimerAtBegin = 300;
    public static int EnemyFreezRoot = 120;
    public static int PlayerBeginCarrot = 2;
    public static int PlayerBeginPaper = 2;
    public static int soplyaSpeed = 3;
    public static float wormRLspeedNormal = 2f;
    public static float wormRLspeedFast = 4f;
    public static int soplyaChance = 2;
    public static int treasureChance = 6;
    public static int wormChance = 10;
    public static int mushroomChance = 2;
    public static int rootChance = 1;
    public static int carrotChance = 3;
    public static int paperChance = 3;
    /**
     * carrot = carrotM + PlayerBeginCarrot, and paper and eatingTime follow the same pattern; only
     * update2 recomputes them from the M parts.
     */
    public static int carrot = 2;
    public static int carrotM=0;
    public static int paper = 2;
    public static int paperM=0;
    public static int eatingTime = 20;
    public static int eatingTimeM = 0;

    public static void carr(){
        carrotM = 2;
    }
    public static void pap(){
        paperM = 2;
    }
    /**
     * This is a negative bonus: after update2, eatingTime = -5 + 20 = 15.
     */
    public static void eat(){
        eatingTimeM = -5;
    }
    /**
     * Example: after carr, carrot = 2 + 2 = 4; if pap was never called, paper stays 0 + 2 = 2.
     */
    public static void update2(){
        Const.carrot = Const.carrotM + Const.PlayerBeginCarrot;
        Const.paper = Const.paperM + Const.PlayerBeginPaper;
        Const.eatingTime = Const.eatingTimeM + 20;
    }
    public static void update(){
            speed1 = 1.66667f;
            speed2 = 2f;
            speed3 = 3f;
            EnemyNormalSpeed = 1.66667f;
            FireFlyTime1 = 40;
            FireFlyTime2 = 50;
            wormRunRedLine = 3f;
            wormRun1 = 40;
            wormRun2 = 30f;
            MushRoomDuration = 60;
            // These two values differ from the field initializers (7 and 6), so they change after
            // the first call to update.
            glassChance = 20;
            carrotDuration = 4;
            glassVisualTime = 60;
            carrotPOWERFUL = 1.7f;
            carrotSPEED = 5;
            treasureVisual = 60;
            EnemyTimerAtBegin = 300;
            EnemyFreezRoot = 120;
            PlayerBeginCarrot = 2;
            PlayerBeginPaper = 2;
            soplyaSpeed = 3;
            wormRLspeedNormal = 2f;
            wormRLspeedFast = 4f;
            soplyaChance = 2;
            treasureChance = 6;
            wormChance = 10;
            mushroomChance = 2;
            rootChance = 1;
            carrotChance = 3;
            paperChance = 3;
    }
}
