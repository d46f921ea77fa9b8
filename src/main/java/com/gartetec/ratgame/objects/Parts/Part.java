/*
 * Spawns a small particle at a random spot near a point, moves it straight down each update, and
 * marks it unneeded once it has fallen a random depth below the given y.
 */
package com.gartetec.ratgame.objects.Parts;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class Part implements PartInt {
    int startY;
    float size;
    Vector2 position;
    float speed;
    float deep;

    public boolean isNeed = true;

    public Part(int x, int y) {
        this.startY = y;
        size = (Tex.random.nextFloat() + 0.2f) * 12;
        position = new Vector2(Tex.random.nextInt(18) + x + 32, Tex.random.nextInt(18) + y + 20);
        speed = (Tex.random.nextFloat() + 1) * 4;
        deep = Tex.random.nextInt(100) + 50;
    }

    @Override
    public void update() {
        position.add(0, -speed);
        // startY is the given y, not the offset spawn y, so with y 100 and deep 80 the particle
        // dies once it is below 20.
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
