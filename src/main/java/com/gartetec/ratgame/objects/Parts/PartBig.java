/*
 * Particle that starts exactly at the given point and falls at a random speed with a sideways
 * drift chosen by type. It reports itself unneeded once it has dropped a random depth below its
 * start.
 */
package com.gartetec.ratgame.objects.Parts;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class PartBig implements PartInt {
    int startY;
    float size;
    Vector2 position;
    float speed;
    float deep;
    float speedX;

    public boolean isNeed = true;

    public PartBig(int x, int y, int type) {
        // Type -1 drifts left by up to 1 per update and type 1 drifts right; 0 or any other value
        // keeps speedX at 0.
        if (type == 0) speedX = 0;
        if (type == -1) speedX = -Tex.random.nextFloat();
        if (type == 1) speedX = Tex.random.nextFloat();

        this.startY = y;
        size = 20;
        position = new Vector2(x, y);
        speed = (Tex.random.nextFloat() + 1) * 3;
        deep = Tex.random.nextInt(100) + 50;
    }

    @Override
    public void update() {
        position.add(speedX, -speed);

        if (position.y < startY - deep) isNeed = false;
    }

    @Override
    public void render(SpriteBatch batch) {
        batch.draw(Tex.part, Tex.mX * position.x, Tex.mY * position.y, Tex.mX * size, Tex.mY * size);
    }

    @Override
    public boolean isNeed() {
        return isNeed;
    }
}
