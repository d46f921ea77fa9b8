/*
 * Cuts a sprite sheet into a grid of equal frames in row-major order and loops through them. Each
 * update call advances a tick counter, and once the counter passes nextFrame the current frame
 * moves on, wrapping to the first frame after the last. getSprite wraps the current frame in a new
 * Sprite.
 */
package com.gartetec.ratgame.control.helpClasses;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animator {
    private int FRAME_COLS = 0, FRAME_ROWS = 0;

    int nextFrame = 0;
    int nowFrame = 0;
    int currentFrame = 0;
    Texture walkSheet, file;
    TextureRegion[] walkFrames;

    public Animator(Texture file, int cols, int rows, int nextFrame){
        FRAME_COLS = cols;
        FRAME_ROWS = rows;
        this.nextFrame = nextFrame;
        walkSheet = file;

        // Each frame is the sheet size divided by the column or row count using integer division,
        // so leftover pixels at the right or bottom edge are dropped. A count of zero throws
        // ArithmeticException.
        TextureRegion[][] tmp = TextureRegion.split(walkSheet, walkSheet.getWidth() / FRAME_COLS,
                walkSheet.getHeight() / FRAME_ROWS);
        walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++) {
            for (int j = 0; j < FRAME_COLS; j++) {
                walkFrames[index++] = tmp[i][j];
            }
        }
    }

    public void dispose () {
        walkSheet.dispose();
        for(int i = 0;i< walkFrames.length;i++){
            walkFrames[i].getTexture().dispose();
        }
        try{
            file.dispose();
        } catch (Exception e) {

        }
    }

    public void update(){
        nowFrame++;

        // The counter starts at 0 and must exceed nextFrame before it resets, so with nextFrame 4
        // the frame advances on every fifth call.
        if(nowFrame > nextFrame){
            nowFrame = 0;
            currentFrame++;
            if(currentFrame >= walkFrames.length){
                currentFrame = 0;
            }
        }
    }

    public Sprite getSprite(){
        return new Sprite(walkFrames[currentFrame]);
    }
}
