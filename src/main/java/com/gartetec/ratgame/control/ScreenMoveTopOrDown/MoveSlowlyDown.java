/*
 * Scrolls the camera down 9 units on each render. Once its y reaches -20 or lower, isDone resets
 * the shared Move60, EarthBoard and ScreenMove values and reports completion.
 */
package com.gartetec.ratgame.control.ScreenMoveTopOrDown;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.MovePlayerPack.Move;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.states.EarthBoard;

public class MoveSlowlyDown implements Move {

    public static boolean isEnough = false;
    OrthographicCamera camera; public float howDeep = 0;
    public MoveSlowlyDown(OrthographicCamera camera) {
        this.camera = camera;
        // isEnough is static, so each new instance clears the value left by an earlier one.
        isEnough = false;
    }
    @Override
    public void render(SpriteBatch batch) {
        camera.position.y -= 9;
    }
    @Override
    public boolean isDone() {
        boolean value = false;
        if(camera.position.y <= -20){
            Move60.count = -7;
            EarthBoard.length = 0;
            ScreenMove.isReady = true;
            value = true;
        }
        return value;
    }
}
