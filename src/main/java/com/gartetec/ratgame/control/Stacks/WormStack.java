/*
 * Keeps WormLR objects, created with side code 1 by addLeft or 2 by addRight. update advances them
 * and removes those no longer needed, and render draws the rest.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.objects.WormLR;

import java.util.Vector;

public class WormStack {

    Vector<WormLR> wormLRs;

    public WormStack() {
        wormLRs = new Vector<WormLR>();
    }

    public void addLeft(int y,int length){
        wormLRs.add(new WormLR(y,1,length));
    }

    public void addRight(int y,int length){
        wormLRs.add(new WormLR(y,2,length));
    }

    public void update(){
        for (int i = 0; i <wormLRs.size() ; i++) {
            wormLRs.get(i).update();
            // Decrementing i after removal revisits the index that now holds the next worm.
            if(!wormLRs.get(i).isNeed()) wormLRs.remove(i--);
        }

    }

    public void render(SpriteBatch batch){
        for (int i = 0; i <wormLRs.size() ; i++) {
            wormLRs.get(i).render(batch);
        }

    }
}
