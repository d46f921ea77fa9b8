/*
 * Floating score effect: each update lifts it 4 units until Const.treasureVisual units are
 * covered, then shrinks its scale by 0.04 per call, about 25 calls, until isNeed turns false. type
 * 0, 1 or 2 chooses the score texture; any other type draws nothing.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class TreasureMoving implements AnimBonus {

    public boolean isNeed = true;
    boolean ifNeedChangeP = true;
    boolean ifNeedChangeSize = false;
    float size = 1;
    int howMuch = Const.treasureVisual;
    public Vector2 position;
    int type;

    public TreasureMoving(int x, int y, int type){
        // Clamps the start x: 80 or less becomes 80, and 415 or more becomes 400, so 420 gives 400
        // while 410 stays 410.
        if(x<=80){
            position = new Vector2(80,y);
        }else if (x>=415){
            position = new Vector2(400,y);
        }else{
            position = new Vector2(x,y);
        }
        this.type =  type;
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
            size -=0.04f;
            if (size < 0){
                isNeed = false;
                size = 0;
            }
        }
    }

    @Override
    public void render(SpriteBatch batch){
        // Adding half the unscaled size times (1-size) keeps the image centre fixed at
        // (position.x-80+w/2, position.y-23+h/2) while it shrinks.
        if (type == 0) {
            batch.draw(Tex.score1, Tex.mX * (position.x - 80 + Tex.score1.getWidth()/2 * (1-size)), Tex.mY * (position.y - 23 + Tex.score1.getHeight()/2 * (1-size)), Tex.score1.getWidth()* Tex.mX * size, Tex.score1.getHeight()* Tex.mY * size);
        }
        if (type == 1) {
            batch.draw(Tex.score2, Tex.mX * (position.x - 80 + Tex.score2.getWidth()/2 * (1-size)), Tex.mY *(position.y - 23 + Tex.score2.getHeight()/2 * (1-size)), Tex.score2.getWidth()* Tex.mX * size, Tex.score2.getHeight()* Tex.mY * size);
        }
        if (type == 2) {
            batch.draw(Tex.score3, Tex.mX *(position.x - 80 + Tex.score3.getWidth()/2 * (1-size)), Tex.mY * (position.y - 23 + Tex.score3.getHeight()/2 * (1-size)), Tex.score3.getWidth()* Tex.mX *size, Tex.score3.getHeight()*Tex.mY * size);
        }
    }

    @Override
    public boolean isNeed(){
        return isNeed;
    }
}
