/*
 * Floating bonus effect: each update lifts it 4 units until 60 units are covered (15 calls), then
 * shrinks its scale by 0.05 per call until it drops below zero and isNeed turns false. render
 * draws the mushroom scaled by size and centred 30 units right of and above position.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class Mushroom implements AnimBonus {

    public boolean isNeed = true;
    boolean ifNeedChangeP = true;
    boolean ifNeedChangeSize = false;
    float size = 1;
    int howMuch = 60;

    public Vector2 position;

    public Mushroom(int x,int y){
        position = new Vector2(x,y);
    }

    @Override
    public void update(){
        if (ifNeedChangeP){
            position.y +=4;
            howMuch-=4;
        }
        if (howMuch <=0) {
            ifNeedChangeP = false;
            ifNeedChangeSize = true;
        }
        if (ifNeedChangeSize){
            size -=0.05f;
            // After about 20 shrink calls; clamping to 0 keeps render from getting a negative
            // size.
            if (size < 0){
                isNeed = false;
                size = 0;
            }
        }
    }

    @Override
    public void render(SpriteBatch batch){
        batch.draw(Tex.mushroom,Tex.mX *(position.x + 30 - Tex.mushroom.getWidth()*size/2),Tex.mY *(position.y + 30 - Tex.mushroom.getHeight()*size/2),Tex.mushroom.getWidth()*Tex.mX*size,Tex.mushroom.getHeight()*Tex.mY*size);

    }

    @Override
    public boolean isNeed(){
        return isNeed;
    }
}
