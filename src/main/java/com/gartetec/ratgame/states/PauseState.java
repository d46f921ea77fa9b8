/*
 * Draws the pause scene: the background, the sun, the start button while no game is running, and
 * the clouds. All of these are shifted vertically by the shared static distance. render calls
 * update first, so the clouds advance once per render, and each dead cloud is replaced, which
 * keeps the count at three.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Cloud;

import java.util.ArrayList;

/// КАРТИНА И ОБЛАКА
public class PauseState {

    public static ArrayList<Cloud> clouds;
    public static float distance = 0;

    public PauseState() {
        clouds = new ArrayList<>();
        clouds.add(new Cloud());
        clouds.add(new Cloud());
        clouds.add(new Cloud());

    }

    public void update() {
        for (int i = 0; i < clouds.size(); i++) {
            clouds.get(i).update();
            if (clouds.get(i).isDead) {
                // The i-- keeps the cloud that shifts into slot i from being skipped. The
                // replacement is appended at the end and is updated later in the same loop.
                clouds.remove(i--);
                clouds.add(new Cloud());
            }
        }
    }


    public void setDistanceZero() {
        distance = 0;
    }

    public void setDistance(float distance) {
        // The parameter hides the field, so the offset is applied before storing. With height 800
        // and input 2000, distance becomes 800.
        distance = distance - Gdx.graphics.getHeight() * 1.5f;
        PauseState.distance = distance;
    }

    public void render(SpriteBatch batch) {
        update();
        batch.draw(Tex.backgroundPause, 0, distance + 60 * Tex.mY, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        /// SUN
        batch.draw(Tex.sun, Tex.mX * 200, distance + 550 * Tex.mY, Tex.sun.getWidth() * Tex.mX, Tex.sun.getHeight() * Tex.mY);

        if (!gameState.isGame) {
            batch.draw(Tex.startButton, Tex.mX * 100, distance + 250 * Tex.mY, Tex.startButton.getWidth() * Tex.mX, Tex.startButton.getHeight() * Tex.mY);
        }


        for (int i = 0; i < clouds.size(); i++) {
            batch.draw(clouds.get(i).text, Tex.mX * clouds.get(i).position.x, distance + clouds.get(i).position.y * Tex.mY, clouds.get(i).text.getWidth() * Tex.mX, clouds.get(i).text.getHeight() * Tex.mY);
        }
    }
}
