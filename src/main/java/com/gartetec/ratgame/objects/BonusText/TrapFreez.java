/*
 * A trap sprung by whatever rectangle the caller passes in. On overlap with its own box, collision
 * sets the static Enemy.freez flag, marks itself used through isNeed and returns true.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;

public class TrapFreez implements Trap {
    public Vector2 position;
    public boolean isNeed;
    Rectangle rect;

    public TrapFreez(int x, int y) {
        this.position = new Vector2(x, y);
        this.isNeed = true;
        // The box is in unscaled coordinates; only render applies Tex.mX and Tex.mY.
        rect = new Rectangle(position.x, position.y, Tex.trapFreez.getWidth(), Tex.trapFreez.getHeight());
    }

    public void render(SpriteBatch batch) {
        batch.draw(Tex.trapFreez, position.x * Tex.mX, position.y * Tex.mY
                , Tex.trapFreez.getWidth() * Tex.mX, Tex.trapFreez.getHeight() * Tex.mY);
    }

    /**
     * The parameter shadows the field, so rect is the caller's box and this.rect is the trap's
     * own.
     */
    public boolean collision(Rectangle rect) {
        if (rect.overlaps(this.rect)) {
            isNeed = false;
            Enemy.freez = true;
            return true;
        } else return false;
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
