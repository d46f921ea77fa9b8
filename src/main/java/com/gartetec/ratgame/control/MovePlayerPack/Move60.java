/*
 * Animates a one-row descent. The constructor sets a target camera y 60*Tex.mY below the current
 * one. Each render moves the player and the shared static camera down, until isDone snaps the
 * camera to the target and sets ScreenMove.isReady.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;

public class Move60 implements Move{

    static OrthographicCamera camera;

    /**
     * Incremented by each Move60 and by each MoveUnderPaper step. Starting from -7, row generation
     * begins on the 8th such step.
     */
    public static int count=-7;
    public static float multiply=1;
    public float howDeep;
    float pos;

    public Move60(OrthographicCamera camera){

        multiply=1;
        this.camera=camera;
        howDeep=-60* Tex.mY;
        howDeep+=camera.position.y;
        ScreenMove.isReady=false;
        pos = Player.position.y-60;
        count++;

        Player.score++;

        if(count>0){
            EarthBoard.generateString();
        }
    }

    /**
     * With multiply at 1 the camera drops 3*Tex.mY per frame, so one descent takes 20 frames.
     */
    public static void update() {

        Player.goBot(-3*multiply);
        camera.position.y-=3* Tex.mY *multiply;
    }

    @Override
    public void render(SpriteBatch batch) {

        update();



        if(Player.position.y<pos)
            Player.position.y=pos;

    }

    @Override
    public boolean isDone() {

        boolean done = true;

        if(camera.position.y<=howDeep) {
            camera.position.y=howDeep;
            ScreenMove.isReady=true;
        } else
            done = false;

        return done;
    }


}
