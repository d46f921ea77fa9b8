/*
 * Glides the player sideways. Each render calls goRight or goLeft with distance/20 and takes that
 * amount off a fixed 60-unit budget. A distance of 60 or -60 therefore finishes after 20 frames,
 * when isDone sets ScreenMove.isReady.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.objects.Player;

public class MovePlayer implements Move {

    float howMuch=60;
    float howMuch2=60;

    public MovePlayer(int distance){
        ScreenMove.isReady=false;
        this.howMuch=distance;
    }

    @Override
    public void render(SpriteBatch batch) {

        if(howMuch>0) {
            Player.goRight(howMuch / 20);
            howMuch2-=howMuch/20;
        }
        else if(howMuch<0) {
            Player.goLeft(howMuch / 20);
            howMuch2+=howMuch/20;
        }
        else
            howMuch=0;
    }

    @Override
    public boolean isDone() {
        boolean done = true;

        if(howMuch2<=0)
            ScreenMove.isReady=true;
         else
            done = false;

        return done;
    }
}
