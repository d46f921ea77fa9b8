/*
 * Same motion as the big particle, falling from the given point with a type-chosen sideways drift
 * and random speed, but drawn with the Tex.soplyVK texture. It turns unneeded once it is 50 to 149
 * units below its start.
 */
package com.gartetec.ratgame.objects.Parts;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class PartBigKletka implements PartInt {
    int startY;
    float size;
    Vector2 position;
    float speed;
    float deep;
    float speedX;

    public boolean isNeed = true;

    public PartBigKletka(int x, int y, int type) {
        if (type == 0) speedX = 0;
        if (type == -1) speedX = -Tex.random.nextFloat();
        if (type == 1) speedX = Tex.random.nextFloat();

        this.startY = y;
        size = 20;
        position = new Vector2(x, y);
        // Fall speed per update lies in [3, 6): nextFloat gives [0, 1), plus 1, times 3.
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
        batch.draw(Tex.soplyVK, Tex.mX * position.x, Tex.mY * position.y, Tex.mX * size, Tex.mY * size);
    }

    @Override
    public boolean isNeed() {
        return isNeed;
    }
}
