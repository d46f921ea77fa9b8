/*
 * Turns touches in the lower screen area into one of three movement directions for the player,
 * shown as an on-screen stick. handleInput fixes an anchor where the touch begins and compares the
 * current finger position with it each frame. The offset sets isOne, isTwo or isThree and
 * Player.way, and drives an EatingBlock for that direction. After release the stick stays visible
 * for three seconds before its flags are cleared. update and renderGo run a grow-then-shrink "go"
 * label, and render draws the stick texture for the chosen direction at the anchor.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.particles.values.MeshSpawnShapeValue;
import com.gartetec.ratgame.control.MovePlayerPack.EatingBlock;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.Stacks.BonusesStack;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.gameState;

public class JoyStick {
    OrthographicCamera camera;
    public JoyStick(OrthographicCamera camera){
        this.camera = camera;

        // Overrides the field initializer of 90, so update advances the stick animation for 111
        // calls (count 110 down to 0).
        count = 110;
        goTextSize = 0.1;
        animJoy = new Animator(Tex.animJoy,6,1, 6);

    }
    /**
     * Anchor of the stick in y-up pixels, taken only on the touch that activates it; render
     * centres the stick here.
     */
    int x;
    int y;
    int xNow,yNow;
    /**
     * Stays true from the first accepted touch until the release timer runs out, so a drag can
     * continue outside the start region.
     */
    public boolean isNeed = false;

    Animator animJoy;

    int count = 90;
    boolean isCentralNeed = true;
    boolean goTextNeed = true;
    double goTextSize = 0.1;
    // true once the "go" text has grown to full size and starts shrinking
    boolean goTextShrinking = false;

    boolean isTwo, isOne, isThree;
    /**
     * Seconds left before a released stick is hidden; reset to 3 on every touched frame.
     */
    double timer = 3;

    EatingBlock eatingBlock;

    MeshSpawnShapeValue.Triangle triangle;

    public void handleInput(){

        // A new touch must start below 500*Tex.mYP in screen coordinates and between 90*Tex.mX and
        // 390*Tex.mX; once isNeed is set, a touch anywhere keeps the stick going.
        if (Gdx.input.isTouched() && gameState.isGame
                && ((Gdx.input.getY()> 500*Tex.mYP && Gdx.input.getX()>90*Tex.mX && Gdx.input.getX()<390*Tex.mX)|| isNeed)) {
            // The anchor is taken once per activation. Pointer 1 is read after pointer 0, so with
            // two fingers down the second wins. Y is flipped to point up and shifted down by
            // 25*Tex.mYP.
            if(!isNeed){
                if (Gdx.input.isTouched(0)){
                    x = Gdx.input.getX(0);
                    y = Gdx.graphics.getHeight() - Gdx.input.getY(0) - (int)(25 * Tex.mYP);
                }
                if (Gdx.input.isTouched(1)) {
                    x = Gdx.input.getX(1);
                    y = Gdx.graphics.getHeight() - Gdx.input.getY(1) - (int)(25 * Tex.mYP);
                }
            }
            timer = 3;
            //считываем где мы
            if (Gdx.input.isTouched(0)) {
                xNow = Gdx.input.getX(0);
                yNow = Gdx.graphics.getHeight() - Gdx.input.getY(0) - (int) (25 * Tex.mYP);
            }
            if (Gdx.input.isTouched(1)) {
                xNow = Gdx.input.getX(1);
                yNow = Gdx.graphics.getHeight() - Gdx.input.getY(1) - (int) (25 * Tex.mYP);
            }
            isNeed = true;
            // Directions change only while ScreenMove.isReady holds and the player is not stunned;
            // otherwise the flags keep their last values and the eating block is dropped.
            if (ScreenMove.isReady && !Player.stun) {
                // Positive poX means the finger is left of the anchor; positive poY means it is
                // below the anchor.
                int poX = x - xNow;
                int poY = y - yNow;
                // Inside the 5-pixel vertical band, pulling down selects direction 1; otherwise no
                // flag is set, though Player.way is still 1.
                if (poX < 5 && poX > -5){
                    if (poY>=5){
                        isOne = true;
                        isThree = false;
                        isTwo = false;
                        Player.way = 1;
                    }
                    else{
                        isOne = false;
                        isThree = false;
                        isTwo = false;
                        Player.way = 1;
                    }
                }else {
                    // A sideways pull picks direction 2 unless the downward pull is close: poX=20,
                    // poY=10 gives 20>15, so direction 2, while poX=12, poY=10 gives direction 1.
                    if (poX >= 5) {
                        if (poY>=5){
                            if (poX>poY+5) {
                        isOne = false;
                        isThree = false;
                        isTwo = true;
                        Player.way = 2;
                    } else{
                        isOne = true;
                        isThree = false;
                        isTwo = false;
                        Player.way = 1;
                    }
                        }else{
                            isOne = false;
                            isThree = false;
                            isTwo = true;
                            Player.way = 2;
                        }
                    } else if (poX <= -5) {
                        // Mirror of the left case using -poX; a poY below 5 always gives direction
                        // 3.
                        if (poY>=5){
                            if (poX*(-1)>poY+5) {
                        isOne = false;
                        isThree = true;
                        isTwo = false;
                        Player.way = 3;
                    }else{
                        isOne = true;
                        isThree = false;
                        isTwo = false;
                        Player.way = 1;
                    }
                        }else{
                            isOne = false;
                            isThree = true;
                            isTwo = false;
                            Player.way = 3;
                        }
                    }
                }
                // An EatingBlock is rebuilt only when the chosen direction differs from its own.
                // Otherwise the same block keeps updating. Nothing is eaten while
                // BonusesStack.isPeper is set.
                if (!Player.isStart) {
                            if (isOne&& !BonusesStack.isPeper){
                                if (eatingBlock == null) {
                                    eatingBlock = new EatingBlock(1);
                                }
                                if (eatingBlock != null && eatingBlock.direction != 1) {
                                    eatingBlock = new EatingBlock(1);
                                }
                                eatingBlock.update();
                            }
                            else if (isTwo && !BonusesStack.isPeper) {
                                if (eatingBlock == null) {
                                    eatingBlock = new EatingBlock(2);
                                }
                                if (eatingBlock != null && eatingBlock.direction != 2) {
                                    eatingBlock = new EatingBlock(2);
                                }
                                eatingBlock.update();
                            }else if (isThree && !BonusesStack.isPeper){
                                if (eatingBlock == null) {
                                    eatingBlock = new EatingBlock(3);
                                }
                                if (eatingBlock != null && eatingBlock.direction != 3) {
                                    eatingBlock = new EatingBlock(3);
                                }
                                eatingBlock.update();
                            }
                        }
                } else {
                eatingBlock = null;
            }
        }
        else {
            // On release the eating block is dropped at once, but the direction flags and isNeed
            // survive until three seconds of frame time have passed.
            timer -= Gdx.graphics.getDeltaTime();
            eatingBlock = null;
            if (timer <= 0) {
                isOne = false;
                isTwo = false;
                isThree = false;
                isNeed = false;
            }
        }
    }


    /**
     * Meant to run once per frame; the label scale and the animation count step per call, not per
     * second.
     */
    public void update(){
        if(gameState.isGame){
            if (!goTextShrinking) {
                // From 0.1 the scale passes 1 after 48 calls (0.1*1.05^48 is about 1.04), then
                // shrinks by the same factor until under 0.1, which hides the label for good.
                goTextSize*=1.05;
                if(goTextSize>1)
                    goTextShrinking = true;
            }
            else {
                goTextSize/=1.05;
                if(goTextSize<0.1)
                    goTextNeed = false;
            }
            // isCentralNeed stays false while the animation counts down and becomes true once
            // count drops below zero.
            if (count >= 0) {
                count--;
                animJoy.update();
                isCentralNeed = false;
            }
            else{
                isCentralNeed = true;
            }
        }
    }

    public void renderGo(SpriteBatch batch){
        // The draw position subtracts half the scaled size from a fixed point, so the label grows
        // and shrinks about a constant centre at (width/2+115, height/2+600) before the Tex.mX and
        // Tex.mY factors.
        if(gameState.isGame && goTextNeed) {
            //если нужно отдельно вызывать отсюда отрисовку go
            batch.draw(Tex.goText, Tex.mX * (float)((Tex.goText.getWidth()/2 - Tex.goText.getWidth() * goTextSize/2)+115), Tex.mY * (float)((Tex.goText.getHeight()/2 - Tex.goText.getHeight() * goTextSize/2)+600),Tex.mX *(float) (Tex.goText.getWidth() * goTextSize),Tex.mY *(float)( Tex.goText.getHeight() * goTextSize));
        }
    }

    public void render(SpriteBatch batch){

        // joyNormal shows an active stick with no direction; otherwise isOne draws joyDown, isTwo
        // joyLeft and isThree joyRight, each centred near the anchor.
        if(isNeed&&!isTwo&&!isOne&&!isThree)
            batch.draw(Tex.joyNormal,x-((Tex.joyNormal.getWidth()-31)+10*Tex.mX)*Tex.mX/2,y-((Tex.joyNormal.getHeight()-26)+(int)(8.3*Tex.mY))*Tex.mYP/2,Tex.mX*(Tex.joyNormal.getWidth()-31+10),Tex.mY*(Tex.joyNormal.getHeight()-27+8));
        else if(isOne) {
            batch.draw(Tex.joyDown,x-((Tex.joyDown.getWidth()-31)+10*Tex.mX)*Tex.mX/2,y-((Tex.joyDown.getHeight()-26)+(int)(8.3*Tex.mY))*Tex.mYP/2,Tex.mX*(Tex.joyDown.getWidth()-31+10),Tex.mY*(Tex.joyDown.getHeight()-27+8));
        }
        else if(isTwo) {
            batch.draw(Tex.joyLeft,x-((Tex.joyLeft.getWidth()-31)+10*Tex.mX)*Tex.mX/2,y-((Tex.joyLeft.getHeight()-26)+(int)(8.3*Tex.mY))*Tex.mYP/2,Tex.mX*(Tex.joyLeft.getWidth()-31+10),Tex.mY*(Tex.joyLeft.getHeight()-27+8));
        }
        else if (isThree){
            batch.draw(Tex.joyRight,x-((Tex.joyRight.getWidth()-31)+10*Tex.mX)*Tex.mX/2,y-((Tex.joyRight.getHeight()-26)+(int)(8.3*Tex.mY))*Tex.mYP/2,Tex.mX*(Tex.joyRight.getWidth()-31+10),Tex.mY*(Tex.joyRight.getHeight()-27+8));
        }
    }

}
