/*
 * Keeps the flying carrot and paper icons, advancing live ones and dropping finished ones. render
 * calls update itself, so one render per frame drives everything.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Vector;

public class BonusesMoving {
    Vector<BonusMovClass> bon = new Vector<>();

    public BonusesMoving() {
    }

    public void addCarrot(int x) {
        bon.add(new BonusMovClass(x,1));
    }
    public void addPaper(int x) {
        bon.add(new BonusMovClass(x,2));
    }

    public void update() {
        for(int i = 0; i < bon.size(); i++) {
            // The i-- after a removal keeps the next element from being skipped.
            if(bon.get(i).isNeed()) bon.get(i).update();
            else bon.remove(i--);
        }
    }

    public void render(SpriteBatch batch) {
        update();
        for(int i = 0; i < bon.size(); i ++)
            bon.get(i).render(batch);
    }

}
