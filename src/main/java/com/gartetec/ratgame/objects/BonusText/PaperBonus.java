/*
 * A collectible pickup. When the static Player.rect overlaps its box and the screen is not moving,
 * collision passes its x to gameState.bonusesMoving, increments Player.paper, marks itself used
 * through isNeed and returns true; otherwise nothing changes and it returns false.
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

public class PaperBonus implements Trap {
    public Vector2 position;
    public boolean isNeed;
    Rectangle rect;

    public boolean speedOn = false;

    public PaperBonus(int x, int y) {
        System.out.println("peper");
        this.position = new Vector2(x, y);
        this.isNeed = true;
        // The box uses the raw position and texture size, while render multiplies both by Tex.mX
        // and Tex.mY.
        rect = new Rectangle(position.x, position.y, Tex.paper.getWidth(), Tex.paper.getHeight());
    }

    public void render(SpriteBatch batch) {
        batch.draw(Tex.paper, position.x * Tex.mX, position.y * Tex.mY
                , Tex.paper.getWidth() * Tex.mX, Tex.paper.getHeight() * Tex.mY);
    }

    public boolean collision(Rectangle enemy) {
        if (Player.rect.overlaps(rect) && !ScreenMove.isNeed()) {
            gameState.bonusesMoving.addPaper((int) position.x);

            // Tested before the increment, so Bonuses.setSizeROne runs only when the count goes
            // from 0 to 1.
            if (Player.paper == 0) {
                Bonuses.setSizeROne();
            }
            Player.paper++;
            isNeed = false;
            return true;
        } else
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
