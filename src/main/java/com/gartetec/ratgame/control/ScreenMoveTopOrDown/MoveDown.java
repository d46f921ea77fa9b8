/*
 * Scripts a camera transition frame by frame. render lowers a speed by 4 each call, moves the
 * camera and Player by it, and eases Player toward x = 240. isDone watches the accumulated howDeep
 * and resets the shared game state once the transition is finished.
 */
package com.gartetec.ratgame.control.ScreenMoveTopOrDown;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.MovePlayerPack.Move;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.PauseState;

public class MoveDown implements Move {
    private float speed = 60, speedX = 40,howDeep = 7400* Tex.mY;
    private OrthographicCamera camera;
    private float cameraGroth;

    public MoveDown(OrthographicCamera camera) {
        this.camera = camera;
        // This is the floor for the camera: render never lets y fall below this start height minus
        // 740 scaled units and a further 60.
        cameraGroth = camera.position.y - 740 * Tex.mYP;
    }

    @Override
    public void render(SpriteBatch batch) {
        // Speed goes 60, 56, 52 and so on, so the camera first rises 5.6 per frame, stops after 15
        // frames, then falls ever faster.
        speed -= 4;
        camera.position.add(0, speed / 10, 0);
        speedX = (240 - Player.position.x) / 10;
        Player.goBot(speed / 6.8f);
        Player.goLeft(speedX);
        // Snapping is needed because easing by a tenth of the gap never lands exactly on 240, and
        // isDone requires equality.
        if (Player.position.x > 238 && Player.position.x < 242) Player.position.x = 240;
        howDeep += speed;

        if(camera.position.y < cameraGroth - 60){
            camera.position.y = cameraGroth - 60;
        }
    }

    @Override
    public boolean isDone() {
        boolean value = false;
        if(howDeep <= -600 * Tex.mY && Player.position.x == 240) {
            camera.position.y = 400 * Tex.mYP;
            PauseState.distance = 0;
            Move60.count = -7;
            EarthBoard.length = 0;
            ScreenMove.isReady = true;
            Player.position.set(Player.position.x,60);
            value = true;
        }
        return value;
    }
}
