/*
 * Shows a prompt asking the player to rate the game. It has three buttons: rate opens the store
 * page, later just closes the prompt, and don't-remind closes it too. Both rate and don't-remind
 * set pref "remind" to false, so isNeedor will not show the prompt again. A press sets its flag,
 * which switches that button to its pressed image. After a 0.1 second timer, update hides the
 * prompt and clears gameState.isScore.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class RateMe {
    boolean isNeed = false;
    /**
     * Delay in seconds between a button press and the prompt closing. isNeedor resets it on each
     * showing.
     */
    double timer = .1;
    boolean isR = false;
    boolean isL = false;
    boolean isD = false;

    public RateMe() {

    }

    public void isNeedor() {

        if (gameState.prefs.getBoolean("remind")) {

            System.out.println("New");
            // nextInt(100) returns 0 to 99, and only 71 to 99 pass, so the prompt shows on 29 of
            // every 100 calls.
            if (Tex.random.nextInt(100) > 70) {
                isNeed = true;
                // Keeps the game in score mode while the prompt is up, in place of the score panel
                // that just cleared it.
                gameState.isScore = true;
                timer = 0.1;
                isR = false;
                isD = false;
                isL = false;
                System.out.println("N");
            }
        }
    }

    public void inputHandler() {
        if (Gdx.input.justTouched()) {

            if (Gdx.input.getX() > 180 * Tex.mX && Gdx.input.getX() < 315 * Tex.mX) {
                // getY counts from the top of the screen, so this test means the drawing y (H
                // minus getY) lies between 400*mYP and 460*mYP, matching where the rate button is
                // drawn.
                if (Gdx.input.getY() < Gdx.graphics.getHeight() - 400 * Tex.mYP && Gdx.input.getY() > Gdx.graphics.getHeight() - 460 * Tex.mYP) {
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    System.out.println("inet1");
                    gameState.prefs.putBoolean("remind", false);
                    // flush writes the pref to storage so the choice lasts after the game closes.
                    gameState.prefs.flush();
                    Sound.button();
                    isR = true;
                }
            }

            if (Gdx.input.getX() > 260 * Tex.mX && Gdx.input.getX() < 440 * Tex.mX) {
                if (Gdx.input.getY() < Gdx.graphics.getHeight() - 270 * Tex.mYP && Gdx.input.getY() > Gdx.graphics.getHeight() - 330 * Tex.mYP) {

                    System.out.println("inet1");
                    Sound.button();
                    isL = true;
                }
            }

            if (Gdx.input.getX() > 40 * Tex.mX && Gdx.input.getX() < 210 * Tex.mX) {
                if (Gdx.input.getY() < Gdx.graphics.getHeight() - 270 * Tex.mYP && Gdx.input.getY() > Gdx.graphics.getHeight() - 330 * Tex.mYP) {
                    gameState.prefs.putBoolean("remind", false);
                    gameState.prefs.flush();
                    System.out.println("inet1");
                    Sound.button();
                    isD = true;
                }
            }

        }
    }

    public void update() {
        // The timer check comes before input handling, so the countdown starts on the frame after
        // the press.
        if (isR || isL || isD) {
            timer -= Gdx.graphics.getDeltaTime();
            if (timer < 0) {
                gameState.isScore = false;
                isNeed = false;
                isR = false;
                isD = false;
                isL = false;
            }
        }
        if (isNeed) {
            inputHandler();
        }


    }

    public void render(SpriteBatch batch) {
        if (isNeed) {
            batch.draw(Tex.rateMe, Gdx.graphics.getWidth() / 2 - Tex.rateMe.getWidth() * Tex.mX / 2, Gdx.graphics.getHeight() / 2 - Tex.rateMe.getHeight() * Tex.mYP / 2, Tex.rateMe.getWidth() * Tex.mX, Tex.rateMe.getHeight() * Tex.mYP);

            // rate button, pressed or normal
            if (isR) {
                batch.draw(Tex.rpButton, 180 * Tex.mX, Tex.mYP * 400, Tex.rpButton.getWidth() * Tex.mX, Tex.rpButton.getHeight() * Tex.mYP);

            } else {
                batch.draw(Tex.rButton, 180 * Tex.mX, Tex.mYP * 400, Tex.rButton.getWidth() * Tex.mX, Tex.rButton.getHeight() * Tex.mYP);

            }
            // later button, pressed or normal
            if (isL) {
                batch.draw(Tex.lpButton, 260 * Tex.mX, 270 * Tex.mYP, Tex.lpButton.getWidth() * Tex.mX, Tex.lpButton.getHeight() * Tex.mYP);
            } else {
                batch.draw(Tex.lButton, 260 * Tex.mX, 270 * Tex.mYP, Tex.lButton.getWidth() * Tex.mX, Tex.lButton.getHeight() * Tex.mYP);

            }

            // don't-remind button, pressed or normal
            if (isD) {
                batch.draw(Tex.dpButton, 40 * Tex.mX, 270 * Tex.mYP, Tex.dpButton.getWidth() * Tex.mX, Tex.dpButton.getHeight() * Tex.mYP);
            } else {
                batch.draw(Tex.dButton, 40 * Tex.mX, 270 * Tex.mYP, Tex.dButton.getWidth() * Tex.mX, Tex.dButton.getHeight() * Tex.mYP);

            }
        }
    }

}
