/*
 * Drops the player one board row in a single update, with no animation. Player and camera jump
 * down 60 units, the cells are cleared, the player cell moves down on EarthBoard, and EnemyPath is
 * updated. Move60.count also advances, so row generation stays in step with animated descents.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.EnemyPath;

public class MoveUnderPaper {


    int count=6;
    float playerDown = 0;
    float cameraDown = 0;
    OrthographicCamera camera;
    Vector2 playerPosition;

    public MoveUnderPaper(OrthographicCamera camera){

        this.camera=camera;

        playerDown=Player.position.y-60;
        cameraDown=camera.position.y-60;

        playerPosition = EarthBoard.getPlayer();
    }

    public void update() {

        EarthBoard.playerBot();

        Player.position.y-=60;
        camera.position.y-=60;

        playerPosition = EarthBoard.getPlayer();

        Move60.count++;

        EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y + 1] = 0;
        // moveBot runs only when clearing the current cell succeeds, so an out-of-range row skips
        // it.
        try {
            EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y] = 0;
            EnemyPath.moveBot();
        } catch (Exception ignored) {
        }
        EarthBoard.setPlayer((int) playerPosition.x, (int) playerPosition.y + 1);
        EnemyPath.setMine();

        if(Move60.count>0){
            EarthBoard.generateString();
        }

    }

}
