/*
 * An invisible 60 by 60 treasure spot whose render draws nothing. When the static Player.rect
 * overlaps it while the screen is not moving, collision rolls a number from 0 to 99 and hands out
 * one reward. Each reward branch marks it used through isNeed, and collision always returns false.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

public class TreasureTrap implements Trap {
    public Vector2 position;
    public boolean isNeed;
    int count = 60;
    Rectangle rect;

    public TreasureTrap(int x, int y) {
        this.position = new Vector2(x, y);
        this.isNeed = true;
        rect = new Rectangle(position.x, position.y, 60, 60);
    }

    public void render(SpriteBatch batch) {
    }

    public boolean collision(Rectangle enemy) {
        if (Player.rect.overlaps(rect) && !ScreenMove.isNeed()) {
            // a random roll picks which reward the treasure gives
            int roll = Tex.random.nextInt(100);
            System.out.println(roll + " " + EarthBoard.glassNeed);
            // The thresholds are cumulative, and each special branch applies only when its
            // EarthBoard flag is set, so a skipped branch widens the next one: with glassNeed
            // false and yciNeed true, a roll of 5 goes to putPrephsYci.
            if (EarthBoard.glassNeed && roll < 10) {
                Sound.bonus();
                gameState.putPrephs();
                isNeed = false;
            } else if (EarthBoard.yciNeed && roll < 20) {
                Sound.bonus();
                gameState.putPrephsYci();
                isNeed = false;
            } else if (EarthBoard.hfNeed && roll < 30) {
                Sound.bonus();
                gameState.putPrephsHF();
                isNeed = false;
            } else if (roll < 60) {
                Player.score++;
                gameState.mushRoomStack.addTr((int) position.x, (int) position.y, 0);
                isNeed = false;
                Sound.bonus();
            } else if (roll < 85) {
                Player.score += 5;
                gameState.mushRoomStack.addTr((int) position.x, (int) position.y, 1);
                isNeed = false;
                Sound.bonus();
            } else if (roll < 100) {
                Player.score += 10;
                gameState.mushRoomStack.addTr((int) position.x, (int) position.y, 2);
                isNeed = false;
                Sound.bonus();
            } else {
                isNeed = false;
            }
        }

        return false;
    }

    public void setPosition(int x, int y) {
        this.position = new Vector2(x, y);
        rect.setPosition(x, y);
    }

    public boolean isNeed() {
        return isNeed;
    }

    public Vector2 getPosition() {
        return position;
    }

}
