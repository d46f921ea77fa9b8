/*
 * Schedules firefly light events. update counts a random delay down while EarthBoard reports
 * neither a firefly nor a light. generate then picks three distinct lanes and colours, one chosen
 * colour and a Lightner, which update drives until it finishes and the delay restarts. The lanes
 * and colours are public statics read elsewhere, and they go back to -1 whenever neither
 * EarthBoard flag is set.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Lightner;
import com.gartetec.ratgame.states.EarthBoard;

public class FireFlyGenerator {

    public static int firePos1 = -1, firePos2 = -1,firePos3 = -1,
                      fireColor1 = -1, fireColor2 = -1, fireColor3  = -1, chosenColor = -1 ;
    Lightner lightner;
    boolean isNeed = true;
    /**
     * The delay is FireFlyTime2 plus a random whole amount below FireFlyTime1, reduced by frame
     * delta time in seconds.
     */
    double nextTime = Tex.random.nextInt(Const.FireFlyTime1) + Const.FireFlyTime2;

    public FireFlyGenerator() {
        chosenColor = -1;
        fireColor1 = -1; fireColor2 = -1; fireColor3  = -1;firePos1 = -1;firePos2 = -1;firePos3 = -1;
    }


    public void generate(){
        // The -1 reset values are all equal, which forces at least one draw; the three positions
        // come from 0 to 7.
        while (firePos1 == firePos2 || firePos2 == firePos3 || firePos3 == firePos1){
            firePos1 = Tex.random.nextInt(8);
            firePos2 = Tex.random.nextInt(8);
            firePos3 = Tex.random.nextInt(8);
        }
        // Three distinct values from 1 to 3 always form a permutation, for example 2, 3, 1.
        while (fireColor1 == fireColor2 || fireColor2 == fireColor3 || fireColor3 == fireColor1){
            fireColor1 = Tex.random.nextInt(3) + 1;
            fireColor2 = Tex.random.nextInt(3) + 1;
            fireColor3 = Tex.random.nextInt(3) + 1;
        }
        int g = Tex.random.nextInt(3)+1;
        if(g == 1) chosenColor = fireColor1;
        if(g == 2) chosenColor = fireColor2;
        if(g == 3) chosenColor = fireColor3;
        EarthBoard.isLight = true;
        lightner = new Lightner(chosenColor);
    }

    public void update(){
        if(!EarthBoard.isFireFly() && !EarthBoard.isLight){
            fireColor1 = -1; fireColor2 = -1; fireColor3  = -1;firePos1 = -1;firePos2 = -1;
            firePos3 = -1; chosenColor = -1 ;
        }

        if(isNeed && !EarthBoard.isFireFly() && !EarthBoard.isLight)nextTime -= Gdx.graphics.getDeltaTime();

        if(nextTime < 0 && isNeed){
            generate();
            isNeed = false;
        }
        if(lightner != null){
            lightner.update();
            if(!lightner.isNeed()){
                isNeed = true;
                nextTime = Tex.random.nextInt(Const.FireFlyTime1) + Const.FireFlyTime2;
                lightner = null;
            }
        }
  }
    public void render(SpriteBatch batch) {
        if(lightner != null) lightner.render(batch);
    }
}
