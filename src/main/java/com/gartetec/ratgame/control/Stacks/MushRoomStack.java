/*
 * Holds mushroom and moving-treasure animations in one vector. Each is updated per frame and
 * dropped once it reports it is no longer needed, and render draws the rest in insertion order.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.objects.camera2Graphic.AnimBonus;
import com.gartetec.ratgame.objects.camera2Graphic.Mushroom;
import com.gartetec.ratgame.objects.camera2Graphic.TreasureMoving;

import java.util.Vector;

public class MushRoomStack {
    public Vector<AnimBonus> mushroomVector;
    public MushRoomStack() {
        mushroomVector = new Vector<AnimBonus>();
    }

    public void add(int x,int y){
        mushroomVector.add(new Mushroom(x,y));
    }
    public void addTr(int x,int y,int type){
        mushroomVector.add(new TreasureMoving(x,y,type));
    }

    public void update(){
        for (int i = 0; i <mushroomVector.size() ; i++) {
            mushroomVector.get(i).update();
            // The i-- after removal makes the loop revisit the index that now holds the next
            // element.
            if(!mushroomVector.get(i).isNeed()) mushroomVector.remove(i--);
        }
    }
    public void render(SpriteBatch batch){
        for (int i = 0; i <mushroomVector.size() ; i++) {
            mushroomVector.get(i).render(batch);
        }
    }
}
