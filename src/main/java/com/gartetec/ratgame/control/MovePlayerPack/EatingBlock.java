/*
 * Runs one dig as a frame countdown. The constructor sets the frame count and the can flag from
 * the direction and EarthBoard, and update, called once per frame, emits small particles until the
 * count runs out. If ScreenMove is then idle, update clears board cells, moves the player cell,
 * queues a ScreenMove action and informs EnemyPath.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.EnemyPath;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

/**
 * A timed dig. count frames pass, then the player moves one cell: direction is 1 or 4 for y+1,
 * 2 for left, 3 for right. ready tells the caller it has finished.
 */
public class EatingBlock {

    public int count=30;
    int effect=0;
    public boolean ready=false;
    public boolean can = true;
    Vector2 playerPosition=EarthBoard.getPlayer();
    public int direction;

    public EatingBlock(int direction){

        this.direction = direction;

        // Direction 4 uses a fixed 12-frame dig and skips the board lookups.
        if(direction == 4){
            count = 12;
        }else if(EarthBoard.getPlayer()==null){
                if(direction == 1){
                    count = 20;
                    playerPosition=new Vector2(4,-1);
                }else
                    can = false;
        }else {

            if (direction == 1)
                count = EarthBoard.playerBot();

            if (direction == 2) {

                // A player in column 0 cannot dig left; can=false makes update finish on its first
                // call.
                if(playerPosition.x<1){
                    can=false;
                }
                count = EarthBoard.playerLeft();
            }

            if (direction == 3){

                if(playerPosition.x>6){
                    can=false;
                }
                count = EarthBoard.playerRight();
            }
        }

        // Only a count from 1 to 999 marks a real block. effect stays 30 for the whole dig and
        // drives the particles, sound and big animation; other counts dig silently.
        if(count>0&&count<1000)
            effect=30;

        // A zero count still takes 5 update calls, because update decrements before it tests count
        // <= 0.
        if(count == 0)
            count = 5;
    }

    public void update(){

        if(!can){
            ready = true;
        }else {

            count--;

            if (effect > 0) {
                if (direction == 1 || direction == 4)
                    gameState.partGenerator.updateSmall ((int)Player.position.x, (int)Player.position.y-60);

                if (direction == 2) {
                    gameState.partGenerator.updateSmall ((int)Player.position.x - 60, (int)Player.position.y);
                }

                if (direction == 3) {
                    gameState.partGenerator.updateSmall ((int)Player.position.x+60, (int)Player.position.y);
                }
            }


            if (count <= 0) {


                // If a ScreenMove action is still queued here, no branch runs, but ready is still
                // set below, so the dig ends without moving.
                if ((direction == 1 || direction == 4) && !ScreenMove.isNeed()) {

                    if(direction == 4)
                    EarthBoard.playerBot();

                    EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y + 1] = 0;
                    // Row y+1 is the cell below. For the virtual start (4,-1) the line above
                    // clears board[4][0], then indexing row -1 throws and the catch skips
                    // EnemyPath.moveBot.
                    try {
                        EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y] = 0;
                        EnemyPath.moveBot();
                    } catch (Exception ignored) {
                    }
                    EarthBoard.setPlayer((int) playerPosition.x, (int) playerPosition.y + 1);
                    ScreenMove.addMove60();
                    EnemyPath.setMine();

                    if (effect > 0) {
                        Sound.earth();
                        gameState.partGenerator.addAnimationBig((int) Player.position.x, (int) Player.position.y - 60);
                    }

                }

                if (direction == 2 && !ScreenMove.isNeed()) {

                    EarthBoard.board[(int) playerPosition.x - 1][(int) playerPosition.y] = 0;
                    EarthBoard.setPlayer((int) playerPosition.x - 1, (int) playerPosition.y);
                    EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y] = 0;
                    // Queues a sideways 60-unit glide, which MovePlayer spreads over 20 frames.
                    ScreenMove.addMovePlayer(-60);
                    EnemyPath.moveLeft();

                    if (effect > 0) {
                        Sound.earth();
                        gameState.partGenerator.addAnimationBig((int) Player.position.x - 60, (int) Player.position.y);
                    }

                }

                if (direction == 3 && !ScreenMove.isNeed()) {

                    EarthBoard.board[(int) playerPosition.x + 1][(int) playerPosition.y] = 0;
                    EarthBoard.setPlayer((int) playerPosition.x + 1, (int) playerPosition.y);
                    EarthBoard.board[(int) playerPosition.x][(int) playerPosition.y] = 0;
                    ScreenMove.addMovePlayer(60);
                    EnemyPath.moveRight();

                    if (effect > 0) {
                        Sound.earth();
                        gameState.partGenerator.addAnimationBig((int) Player.position.x + 60, (int) Player.position.y);
                    }

                }

                ready = true;
            }

        }
    }

}
