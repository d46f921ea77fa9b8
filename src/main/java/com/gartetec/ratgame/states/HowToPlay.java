/*
 * Shows a help panel of three pages by panning the camera up 25 units per update until 650*Tex.mYP
 * has been covered, then pages through images on taps in the left or right arrow zones. An upward
 * drag of more than 10 pixels starts the pan back down. When the descent ends, the pause and help
 * flags in gameState are cleared.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;

import java.util.Vector;

public class HowToPlay {

    boolean isUsable = false;
    boolean top = false;
    boolean down = false;
    /**
     * Distance left in the current pan, counted down by 25 per update. With mYP equal to 1, that
     * takes 26 updates.
     */
    float howMuch;
    OrthographicCamera camera;
    int posVector = 0;
    Vector<Texture> vector;
    boolean swipe = false;
    /**
     * Start of the current touch, with y flipped so that it grows upward like the drawing
     * coordinates.
     */
    int x, y;
    /**
     * Cleared after an arrow tap so that the same touch cannot also count as a closing drag.
     */
    boolean swipeArmed = false;

    public HowToPlay(OrthographicCamera camera) {
        this.camera = camera;
        vector = new Vector<>();
        vector.add(Tex.i1);
        vector.add(Tex.i2);
        vector.add(Tex.i3);
    }

    public void goTop() {
        top = true;
        howMuch = 650 * Tex.mYP;
    }

    public void goDown() {
        // Only acts once the upward pan has finished (howMuch at or below 0). A drag during the
        // rise is ignored.
        if (howMuch <= 0) {
            down = true;
            top = false;
            howMuch = 650 * Tex.mYP;
        }
    }

    public void handleInput() {
        if (isUsable) {
            if (Gdx.input.isTouched() && swipe && swipeArmed) {
                // Closes when the finger is now more than 10 pixels above where the touch started.
                if (Gdx.graphics.getHeight() - Gdx.input.getY() > y + 10) {
                    System.out.println("DOWN");
                    goDown();
                    x = 0;
                    y = 0;
                    swipeArmed = false;
                    Sound.button();
                }
            }

            // Runs after the drag check, so a fresh touch only records its start point here and is
            // judged on later frames.
            if (Gdx.input.justTouched()) {
                swipe = true;
                x = Gdx.input.getX();
                y = Gdx.graphics.getHeight() - Gdx.input.getY();
                swipeArmed = true;
                // The left zone (x between 0 and 100*mX) pages back and the right zone (380 to
                // 480*mX) pages forward. posVector always stays within 0 to 2.
                if (Gdx.input.getX() < 100 * Tex.mX && Gdx.input.getX() > 0) {

                    if (posVector > 0) {
                        posVector--;
                        Sound.button();
                    }
                    swipeArmed = false;
                    System.out.println(posVector);

                } else if (Gdx.input.getX() > 380 * Tex.mX && Gdx.input.getX() < 480 * Tex.mX) {
                    if (posVector < vector.size() - 1) {
                        posVector++;
                        Sound.button();
                    }

                    swipeArmed = false;
                    System.out.println(posVector);
                }

            }
        }
    }

    public void update() {
        if (isUsable) {
            handleInput();
        }

        if (top) {
            // The game stays paused during the rise. Input opens only once the full distance is
            // covered.
            gameState.isPause = true;
            howMuch -= 25;
            camera.position.y += 25;
            camera.update();
            if (howMuch <= 0) {
                top = false;
                isUsable = true;
            }
        }

        if (down) {
            isUsable = false;
            howMuch -= 25;
            camera.position.y -= 25;
            camera.update();
            if (howMuch <= 0) {
                down = false;
                // At the end of the descent, both flags are cleared, which hands control back to
                // the game.
                gameState.isPause = false;
                gameState.isHotToPlay = false;
            }
        }
    }

    public void render(SpriteBatch batch) {
        batch.draw(Tex.leftArr, 10 * Tex.mX, 1000 * Tex.mYP, 50 * Tex.mX, 180 * Tex.mYP);
        batch.draw(Tex.rightArr, 410 * Tex.mX, 1000 * Tex.mYP, 50 * Tex.mX, 180 * Tex.mYP);
        batch.draw(vector.get(posVector), 80 * Tex.mX, Tex.mYP * 850, 320 * Tex.mX, Tex.mY * 600);

    }

}
