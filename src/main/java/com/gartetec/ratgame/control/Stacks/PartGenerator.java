/*
 * Collects particle effects. Callers spawn small Part bursts or a 3 by 3 PartBig block at a point,
 * update advances live parts and removes finished ones, and render draws them back to front.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Parts.Part;
import com.gartetec.ratgame.objects.Parts.PartBig;
import com.gartetec.ratgame.objects.Parts.PartInt;

import java.util.Vector;

public class PartGenerator {

    Vector<PartInt> parts = new Vector<PartInt>();

    public void addAnimation(int x,int y){
        // Each burst contains 3 to 6 parts.
        int n = Tex.random.nextInt(4) + 3;
        for (int i = 0; i <n ; i++) addPart(x,y);
    }

    public void updateSmall(int x,int y){
        // Adds a part only while fewer than 6 parts of any kind exist, big ones included.
        if(parts.size() < 6) addPart(x,y);
    }

    public  void addAnimationBig(int x,int y){
        for(int i=0;i < 3 ; i++){
            for (int j = 0; j <3 ; j++) {
                // The grid step is 20: for x = 100 the columns sit at 100, 120, 140 with kinds -1,
                // 0, 1.
                if(j==0) addBigPart(j * 20 + x,i * 20 + y,-1);
                else if(j == 2) addBigPart(j * 20 + x,i * 20 + y,1);
                else addBigPart(j * 20 + x,i * 20 + y,0);
            }
        }
    }

    void addBigPart(int x,int y,int kind){
        parts.add(new PartBig(x,y,kind));
    }

    void addPart(int x,int y){
        parts.add(new Part(x,y));
    }

    public void update(){
        // A finished part is removed without a last update, and iterating backwards keeps removal
        // from skipping entries.
        for (int i = parts.size() - 1; i >= 0 ; i--) {
            if(parts.get(i).isNeed()) parts.get(i).update();
            else parts.remove(i);
        }
    }

    public void render(SpriteBatch batch){
        for (int i = parts.size() - 1; i >= 0 ; i--) {
            parts.get(i).render(batch);
        }
    }

}
