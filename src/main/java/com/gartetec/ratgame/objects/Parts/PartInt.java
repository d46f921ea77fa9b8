/*
 * Common contract so particle kinds are updated, drawn and pruned together.
 */
package com.gartetec.ratgame.objects.Parts;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface PartInt {
    public void update();
    public void render(SpriteBatch batch);
    public boolean isNeed();
}
