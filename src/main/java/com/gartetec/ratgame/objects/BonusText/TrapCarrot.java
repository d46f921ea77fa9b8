/*
 * A carrot pickup that mirrors the paper bonus, but it counts into Player.carrot and calls
 * Bonuses.setSizeCOne on the first one. Its collision returns false even when the carrot is
 * collected.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.camera2Graphic.Bonuses;
import com.gartetec.ratgame.states.gameState;

public class TrapCarrot implements Trap {
    public Vector2 position;
    public boolean isNeed;
    Rectangle rect;
    public boolean speedOn = false;

    public TrapCarrot(int x, int y) {
        this.position = new Vector2(x, y);
        this.isNeed = true;
        System.out.println("CARROT");

        rect = new Rectangle(position.x, position.y, Tex.carrot.getWidth(), Tex.carrot.getHeight());
    }

    public void render(SpriteBatch batch) {
        if (speedOn)
            return;

        batch.draw(Tex.carrot, position.x * Tex.mX, position.y * Tex.mY
                , Tex.carrot.getWidth() * Tex.mX, Tex.carrot.getHeight() * Tex.mY);
    }

    public boolean collision(Rectangle enemy) {
        // By Java precedence this reads (overlap && screen not moving) || speedOn, so setting
        // speedOn collects the carrot on the next call with no contact at all.
        if (Player.rect.overlaps(rect) && !ScreenMove.isNeed() || speedOn) {
            gameState.bonusesMoving.addCarrot((int) position.x);
            // Checked before the increment, so the size call happens only on the transition from 0
            // to 1.
            if (Player.carrot == 0) {
                Bonuses.setSizeCOne();
            }
            Player.carrot++;
            isNeed = false;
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
