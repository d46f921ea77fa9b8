/*
 * Animates a carrot (typ 1) or paper (typ 2) icon thrown from y 490 along an arc. Each update adds
 * the velocity to the position and then adds delY to the vertical speed. The start column picks
 * the horizontal speed and the pull, so carrots move right and papers left. The icon is dropped
 * once it is past its side and below y 220.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class BonusMovClass {
    Vector2 position;
    int typ;
    int speedX = 4;
    float speedY;
    float delY;
    int dif = 0;
    boolean isUp = true;
    boolean isNeed = true;

    /**
     * Start columns 0 to 420 in steps of 60 each get their own speeds. Where a branch does not set
     * speedX it keeps its initial 4, so carrots from 180, 240, 300 and 420 move right by 4 per
     * update.
     */
    public BonusMovClass(int x, int i) {
        position = new Vector2(x, 490);
        typ = i;

        if (x == 0) {
            speedX = 7;
            speedY = 1;
            if (typ == 1)delY = -0.23f;
            if (typ == 2) {
                speedX = -1;
                delY = -1.4f;
            }
        }
        if (x == 60) {
            speedX = 6;
            speedY = 1;
            if (typ == 1) delY = -0.2f;
            if (typ == 2) {
                speedX = -2;
                delY = -1;
            }
        }
        if (x == 120) {
            speedX = 5;
            speedY = 1;
            if (typ == 1)delY = -0.24f;
            if (typ == 2) {
                speedX = -3;
                delY = -0.3f;
            }
        }
        if (x == 180) {
            speedY = 1;
            if (typ == 1)delY = -0.24f;
            if (typ == 2) {
                speedX = -4;
                delY = -0.35f;
            }
        }
        if (x == 240) {
            speedY = 1;
            if (typ == 1)delY = -0.4f;
            if (typ == 2) {
                speedX = -4;
                delY = -0.24f;
            }
        }
        if (x == 300) {
            speedY = 1;
            delY = -0.9f;
            if (typ == 2) {
                speedX = -5;
                delY = -0.24f;
            }
        }
        if (x == 360) {
            speedY = 1;
            speedX = 2;
            if (typ == 1)delY = -1.0f;
            if (typ == 2) {
                speedX = -6;
                delY = -0.2f;
            }
        }
        if (x == 420) {
            speedY = 1;
            if (typ == 2) speedX = -7;
            delY = -0.23f;
        }
    }

    public void update() {
        position.add(speedX, speedY);
        speedY += delY;

        // Past 400, x is held at 401, so it still passes the carrot's x > 400 test. From column 0
        // a carrot passes x 400 on update 58, when y is 490 + 58 - 0.115*58*57 ≈ 168, below 220,
        // so it ends there.
        if (position.x > 400) position.x = 401;
        if (typ == 1 && position.x > 400 && position.y < 220) isNeed = false;
        if (typ == 2 && position.x < 80 && position.y < 220) isNeed = false;
    }

    public void render(SpriteBatch batch) {

        if (typ == 1)
            batch.draw(Tex.carrot, position.x * Tex.mX, position.y * Tex.mY, Tex.carrot.getWidth() * Tex.mX, Tex.carrot.getHeight() * Tex.mY);
        if (typ == 2)
            batch.draw(Tex.paper, position.x * Tex.mX, position.y * Tex.mY, Tex.paper.getWidth() * Tex.mX, Tex.paper.getHeight() * Tex.mY);
    }

    public boolean isNeed() {
        return isNeed;
    }
}
