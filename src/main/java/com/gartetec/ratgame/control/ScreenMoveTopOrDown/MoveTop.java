/*
 * Raises the camera and Player together at a growing speed and eases the player to x = 240. isDone
 * resets the shared values once the camera reaches half the screen height.
 */
package com.gartetec.ratgame.control.ScreenMoveTopOrDown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.MovePlayerPack.Move;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;

public class MoveTop implements Move {
    private float speed = 40, speedX = 0;
     private OrthographicCamera camera;

    public MoveTop(OrthographicCamera camera) {
        this.camera = camera;
    }

    @Override
    public void render(SpriteBatch batch) {
        // Speed runs 42, 44, 46 and so on, so the camera climbs 4.2, 4.4, 4.6 units per frame.
        speed += 2;
        speedX = (240 - Player.position.x) / 10;
        camera.position.add(0, speed / 10, 0);
        Player.goUp(speed / 10);
        Player.goLeft(speedX);
        if(Player.position.x > 238 && Player.position.x < 242) Player.position.x = 240;

        // Caps the climb at 400 scaled units.
        if(camera.position.y > Tex.mYP * 400) camera.position.y = Tex.mYP * 400;
    }

    @Override
    public boolean isDone() {
        boolean value = false;
        // Half the height uses integer division, and completion also needs the player snapped to
        // exactly 240 in render.
        if(camera.position.y >= Gdx.graphics.getHeight() / 2 && Player.position.x == 240) {
            Move60.count = -7;
            EarthBoard.length = 0;
            ScreenMove.isReady = true;
            value = true;
        }
        return value;
    }


}
