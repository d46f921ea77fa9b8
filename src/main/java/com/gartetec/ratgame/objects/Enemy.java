/*
 * Drives the worm enemy. Its position, hit box, move queue and most flags are static, so a new
 * Enemy resets state that all instances share. update is the per-frame step: it ends the round on
 * contact with the player unless the worm is frozen or running, counts down the freeze and the
 * worm-run timer, and drops the worm while isFalling. Once the start delay passes, update hands
 * movement to queued MoveEnemy steps and then to EnemyPath. render draws a sprite chosen from the
 * flags and from way, plus a soplya or roots overlay, scaled by Tex.mX and Tex.mY.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.EnemyMoves.MoveEnemy;
import com.gartetec.ratgame.control.EnemyMoves.MoveEnemyDown;
import com.gartetec.ratgame.control.EnemyMoves.MoveEnemyLeft;
import com.gartetec.ratgame.control.EnemyMoves.MoveEnemyRight;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.EnemyPath;
import com.gartetec.ratgame.states.gameState;

import java.util.Stack;

public class Enemy {

    public Enemy(){
        // Seconds until a worm run is requested: a random integer below Const.wormRun1 plus
        // Const.wormRun2. update subtracts the frame delta from this value.
        taimerWorms = Tex.random.nextInt(Const.wormRun1)+Const.wormRun2;

        a = 0;
        soplya = false;
        isStart = false;
        isFalling = false;
        isNeed = false;
        freez = false;

        // Starts above the 800-unit layout height; falling lowers it from there.
        position = new Vector2(180,1000);
        moves = new Stack<MoveEnemy>();

        animDown = new Animator(Tex.enemyDown,10,1,4);
        animLeft = new Animator(Tex.enemyLeft,10,1,4);
        animRight = new Animator(Tex.enemyRight,10,1,4);
        animFal = new Animator(Tex.enemyFal,10,1,4);
        animCrazy = new Animator(Tex.enemyCrazy,10,1,4);

        animKorni = new Animator(Tex.korniEnemy,4,1,6);
        animSoplya = new Animator(Tex.soplyaEat,6,1,4);

        // Initial hit box. update then moves it to the position plus 10 on each axis.
        rect = new Rectangle(190,810,25,25);
    }

    /**
     * These animators are static, so constructing another Enemy replaces them for every instance.
     */
    static Animator
            animDown,
            animLeft,
            animRight,
            animFal,
            animCrazy,
            animKorni,
            animSoplya;

    public void moveDown(){

    }

    public void moveRight(){

    }

    public void moveLeft(){

    }



    public void falling(){
        // Drops 11 units per call and clamps at y 60; from 1000 it lands on the 86th call, where
        // 1000 - 86*11 = 54 is clamped to 60. The landed animation only advances once clamped.
        position.y -= 11;

        if (position.y <= 60){
            position.y = 60;
            animFal.update();
        } else {
            animDown.update();
        }
    }

    /**
     * Faces right (way 3) to match the first seeded step. If the queue is empty it seeds a right
     * move and then a down move, and sets isNeed, which enables the movement branches in update.
     */
    public void start(){
        isFalling = false;
        isStart = true;
        way = 3;

        if(moves.empty()){
            moves.add(new MoveEnemyRight());
            moves.add(new MoveEnemyDown());

            isNeed = true;
        }
    }

    /**
     * Action 1 queues a down move (way 1), 3 a left move (way 2) and 2 a right move (way 3). Any
     * other code queues nothing.
     */
    public  void addAction(int action){
        if(action == 1){
            way = 1;
            moves.add(new MoveEnemyDown());
        }
        if(action == 3) {
            way = 2;
            moves.add(new MoveEnemyLeft());
        }
        if(action == 2) {
            way = 3;
            moves.add(new MoveEnemyRight());
        }
    }

    /**
     * Number of update calls, counted in a, that must pass while falling before start can run.
     */
    public int TAIMER = Const.EnemyTimerAtBegin;
    public static int a = 0;
    public static boolean run = false;
    public static Stack<MoveEnemy> moves;
    public static boolean  isFalling = false;
    public static boolean isStart = false;
    public static boolean soplya = false;
    public static boolean freez = false;
    public static boolean isNeed = false;
    public static double taimerWorms;
    /**
     * Number of updates a freeze lasts; it is reset to the same constant when the freeze ends.
     */
    static int countFreez = Const.EnemyFreezRoot;

    int way = 1;
    /**
     * Rolls a new run timer with the same formula the constructor uses.
     */
    public static void newTime(){
        taimerWorms = Tex.random.nextInt(Const.wormRun1)+Const.wormRun2;
    }


    public static Vector2 position;

    public static Rectangle rect;

    /**
     * Rebuilds the four direction animators from the current Tex textures and keeps the crazy,
     * roots and soplya ones. An exception part way through, such as from a null animator, is
     * swallowed and leaves the later animators as they were.
     */
    public static void Resume(){
        try {
            animDown.dispose();
            animFal.dispose();
            animRight.dispose();
            animLeft.dispose();

            animDown = new Animator(Tex.enemyDown,10,1,4);
            animLeft = new Animator(Tex.enemyLeft,10,1,4);
            animRight = new Animator(Tex.enemyRight,10,1,4);
            animFal = new Animator(Tex.enemyFal,10,1,4);
        } catch (Exception e){

        }
    }

    public Sprite getSprite(){
        // Running or frozen shows crazy frames. Otherwise, falling below y 70 shows landed frames,
        // and after that way picks down, left or right, with down as the fallback.
        return run?animCrazy.getSprite()
                :freez?animCrazy.getSprite():isFalling&&position.y<70?animFal.getSprite(): way == 1? animDown.getSprite(): way == 2?
                animLeft.getSprite(): way == 3?animRight.getSprite():( animDown.getSprite());
    }

    public void update(){
        if(rect.overlaps(Player.rect)){
            if(!freez && !run) {
                gameState.isGame = false;
                gameState.isLost = true;
            }
        }
        // While running or frozen, the worm neither moves nor counts down its run timer.
        if(run) animCrazy.update(); else if(freez){
            animCrazy.update();

            countFreez--;
            if(countFreez < 0 ){
                countFreez = Const.EnemyFreezRoot;

                freez = false;
                soplya = false;
            }
        } else {
            taimerWorms -= Gdx.graphics.getDeltaTime();

            if(taimerWorms <= 0 && gameState.isGame){
                gameState.wormRunStack.setNeed();
            }

            // The hit box is placed before this call's movement, so it trails any move made later
            // in the same update.
            rect.setPosition(position.x+10,position.y+10);

            a++;

            if(isFalling)falling();

            if(way == 1) animDown.update();
            if(way == 2) animLeft.update();
            if(way == 3) animRight.update();

            if(a > TAIMER && !isStart && isFalling) {
                if (gameState.isGame) {
                    start();
                }
            }

            if(gameState.isGame) {
                // Start phase: seeded steps run from index 0 (Stack is a Vector), and each
                // finished step resets way to 1. When the list empties, isStart is cleared and the
                // EnemyPath branch takes over.
                if ( isNeed && isStart ) {
                    moves.get(0).render();

                    if (moves.get(0).isOver()) {
                        way = 1;
                        moves.remove(0);
                    }

                    if (moves.size() == 0) {
                        isStart = false;
                    }
                } else if (isNeed) {
                    if (moves.empty()) {

                        int move = EnemyPath.getMove();
                        // A move of -50 queues nothing, so the worm waits until EnemyPath returns
                        // a real action.
                        if (move != -50) addAction(move);
                    } else {
                        // Steps here run from the top of the stack, unlike the start phase, which
                        // takes them from the bottom.
                        moves.peek().render();
                        if (moves.peek().isOver()) {
                            moves.pop();
                        }
                    }
                }
            }
        }
    }

    public static void reUpdate() {

    }

    public void render(SpriteBatch batch){

        batch.draw(getSprite(),position.x*Tex.mX,position.y*Tex.mY,
                getSprite().getWidth()*Tex.mX,getSprite().getHeight()*Tex.mY);

        // Overlays advance in render rather than update, so their pace follows draw calls. Each
        // getSprite call here builds a new Sprite.
        if(soplya){
            animSoplya.update();
            batch.draw(animSoplya.getSprite(),(position.x-30)*Tex.mX,(position.y-30)*Tex.mY,
                    animSoplya.getSprite().getWidth()*Tex.mX,animSoplya.getSprite().getHeight()*Tex.mY);
        }

        if(freez && !soplya){
            animKorni.update();
            batch.draw(animKorni.getSprite(),position.x*Tex.mX,position.y*Tex.mY,
                    animKorni.getSprite().getWidth()*Tex.mX,animKorni.getSprite().getHeight()*Tex.mY);
        }
    }
}
