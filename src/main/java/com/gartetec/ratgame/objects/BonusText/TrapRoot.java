/*
 * Works like TrapFreez and draws the same texture, but its hit box is shrunk by 5 units on every
 * side, and it only triggers while Enemy.moves is empty.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;

public class TrapRoot implements Trap {
    public Vector2 position;
    public boolean isNeed;
    Rectangle rect;

    public TrapRoot(int x, int y) {
        this.position = new Vector2(x, y);
        this.isNeed = true;
        // Inset of 5 on each side: a 40 by 40 texture at (100, 200) gives a box at (105, 205) of
        // size 30 by 30.
        rect = new Rectangle(position.x + 5, position.y + 5, Tex.trapFreez.getWidth() - 10, Tex.trapFreez.getHeight() - 10);
    }

    public void render(SpriteBatch batch) {
        batch.draw(Tex.trapFreez, position.x * Tex.mX, position.y * Tex.mY
                , Tex.trapFreez.getWidth() * Tex.mX, Tex.trapFreez.getHeight() * Tex.mY);
    }

    public boolean collision(Rectangle rect) {
        if (rect.overlaps(this.rect) && Enemy.moves.empty()) {
            isNeed = false;
            Enemy.freez = true;
            return true;
        } else return false;
    }

    public void setPosition(int x, int y) {
        this.position = new Vector2(x, y);
        // Keeps the same offset of 5 used in the constructor, so the box stays centred on the
        // sprite after a move.
        rect.setPosition(x + 5, y + 5);
    }

    public boolean isNeed() {
        return isNeed;
    }

    public Vector2 getPosition() {
        return position;
    }

}
