/*
 * Keeps Soplya objects in a vector, updating each per frame, dropping those whose isNeed flag is
 * false and drawing the rest.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.objects.Soplya;

import java.util.Vector;

public class SoplyaStack {
    Vector<Soplya> soplyas = new Vector<Soplya>();

    public SoplyaStack() {

    }

    public void add(int x,int y,int length){
        soplyas.add(new Soplya(x,y,length));
    }

    public void update(){
        for (int i = 0 ;i < soplyas.size();i ++){
            soplyas.get(i).update();
            // Decrementing i after removal keeps the next element from being skipped.
            if(!soplyas.get(i).isNeed) soplyas.remove(i--);
        }
    }

    public void render(SpriteBatch batch){
        for (int i = 0 ;i < soplyas.size();i ++){
            soplyas.get(i).render(batch);
        }
    }
}
