/*
 * Contract for animated bonus effects: update, draw, report liveness.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface AnimBonus {
    void update();

    void render(SpriteBatch batch);

    boolean isNeed();
}
