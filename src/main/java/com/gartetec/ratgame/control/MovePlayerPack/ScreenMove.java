/*
 * Holds a queue of Move actions in static fields. The constructor must run first, because it
 * creates the queue and stores the camera that the static add methods pass to new actions.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.ScreenMoveTopOrDown.MoveDown;
import com.gartetec.ratgame.control.ScreenMoveTopOrDown.MoveSlowlyDown;
import com.gartetec.ratgame.control.ScreenMoveTopOrDown.MoveTop;

import java.util.Stack;

public class ScreenMove {

    public static Stack<Move> actions;

    public static boolean isReady=false;
    static OrthographicCamera camera;

    public ScreenMove(OrthographicCamera camera){
        this.camera=camera;

        isReady=false;


        actions = new Stack<>();

    }

    /**
     * Although actions is a Stack, it is used first-in first-out. Only the oldest action advances,
     * one frame per call, and it is removed in the frame it reports done.
     */
    public void render(SpriteBatch batch) {

        if(actions.size()>0){

                actions.get(0).render(batch);
                if(actions.get(0).isDone())
                    actions.remove(0);
        }
    }

    public void addDown() {
        actions.add(new MoveDown(camera));
    }

    public void addTop() {
        actions.add(new MoveTop(camera));
    }

    public static void addSlowlyDown() {
        actions.add(new MoveSlowlyDown(camera));
    }

    public static void addMove60(){
        actions.add(new Move60(camera));
    }

    public static void addMovePlayer(int distance){
        actions.add(new MovePlayer(distance));
    }

    /**
     * EatingBlock checks this and applies a finished dig only when the queue is empty.
     */
    public static boolean isNeed(){

        return actions.size()>0;
    }

}
