/*
 * A background cloud that drifts sideways. The constructor picks one of six cloud textures, a
 * start side, a height and a speed at random. update then moves the cloud horizontally each call
 * until it passes the far limit, at which point it sets isDead.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class Cloud {
    float speed;
    public boolean isDead = false;
    public Vector2 position;

    int variant = 0;
    public Texture text;
    int death;

    public Cloud(){
        variant = Tex.random.nextInt(6) + 1;

        if(variant == 1) text = Tex.cloud1;
        if(variant == 2) text = Tex.cloud2;
        if(variant == 3) text = Tex.cloud3;
        if(variant == 4) text = Tex.cloud4;
        if(variant == 5) text = Tex.cloud5;
        if(variant == 6) text = Tex.cloud6;

        position = new Vector2();

        int side = Tex.random.nextInt(2) + 1;

        speed = Tex.random.nextFloat();
        // speed = 2r + 0.5 with r in [0, 1), so between 0.5 and just under 2.5 units per update; r
        // = 0.4 gives 1.3.
        speed = speed + speed +0.5f;

        if(side == 1){
            position.set(-250f,Tex.random.nextInt(450) + 150);
            // death also encodes direction. A positive value means the cloud starts left and moves
            // right until x passes 500; a negative value means it moves left until x drops below
            // -200.
            death = 500;
        }

        if(side == 2) {
            position.set(500f,  Tex.random.nextInt(450) + 150);
            death = -200;
        }


    }

    public void update(){
        if(death > 0){
            position.add(speed,0);

            if(position.x > death)isDead = true;

        } else {
            position.add(-speed,0);

            if(position.x < death)isDead = true;
        }
    }

    /**
     * Re-reads the texture from Tex by the saved variant, so after Tex.load assigns new textures
     * the cloud points at them.
     */
    public void resume(){
        if(variant == 1)text = Tex.cloud1;
        if(variant == 2)text = Tex.cloud2;
        if(variant == 3)text = Tex.cloud3;
        if(variant == 4)text = Tex.cloud4;
        if(variant == 5)text = Tex.cloud5;
        if(variant == 6)text = Tex.cloud6;
    }
}
