/*
 * Contract shared by placed traps and pickups: each is drawn with render, polled through
 * collision, and reports through isNeed whether it is still active.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public interface Trap {
    public void render(SpriteBatch batch);

    public boolean collision(Rectangle enemy);

    public void setPosition(int x, int y);

    public boolean isNeed();

    public Vector2 getPosition();
}
