/*
 * A firefly that wanders in from off-screen for a fixed number of updates. The constructor picks a
 * two-frame blue, green or red animation by color and plays a sound. update nudges each velocity
 * component by plus or minus 0.1 at random and moves the firefly while taimer lasts, then isNeed
 * reports false.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.Sound;

public class Lightner {

    public Animator animator;
    Vector2 position;
    boolean isNeed = true;
    float speedX;
    float speedY;
    int taimer = 200;

    int color;

    public Lightner(int color){
        // Screen size over 160 uses integer division before widening; for example, 1080 wide gives
        // 6. The result is added to layout coordinates that render later scales by mX and mY.
        speedX = Gdx.graphics.getWidth()/160;
        speedY = Gdx.graphics.getHeight()/160;
        position =new Vector2(-120f,-120f);

        this.color = color;

        // Colors 1 to 3 map to blue, green and red; any other value assigns no animator.
        if(color == 1) {
            animator = new Animator(Tex.svBlue,2,1,5);
        }
        if(color == 2) {
            animator = new Animator(Tex.svGreen,2,1,5);
        }
        if(color == 3) {
            animator = new Animator(Tex.svRed,2,1,5);
        }


        Sound.firefly();
    }

    public void update(){


        int dir = Tex.random.nextInt(2);

        if(dir == 1) speedX -= 0.1f;
        if(dir == 0) speedX += 0.1f;

        dir = Tex.random.nextInt(2);

        if(dir == 1) speedY -= 0.1f;
        if(dir == 0) speedY += 0.1f;

        // Starting from 200, the firefly moves on the first 199 calls; the 200th call brings
        // taimer to 0 and clears isNeed.
        taimer--;

        if(taimer > 0) {
            animator.update();
            position.add(speedX, speedY);
        } else {
            isNeed = false;
        }
    }

    public void render(SpriteBatch batch){
        batch.draw(animator.getSprite(),position.x*Tex.mX,position.y*Tex.mY,
                animator.getSprite().getWidth()*Tex.mX,animator.getSprite().getHeight()*Tex.mY);
    }

    public boolean isNeed(){
        return isNeed;
    }

}
