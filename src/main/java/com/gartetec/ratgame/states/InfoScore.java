/*
 * Shows the end-of-run score panel. setNeed stores the score, picks the record image when `i` is
 * 1, and sets gameState.isScore. While the panel is shown, update treats any tap as dismissal and
 * then asks rateMe whether to show its prompt. render centers the chosen image and writes the run
 * score above the best score read from prefs key "score".
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;

public class InfoScore {
    OrthographicCamera camera;
    BitmapFont font;

    boolean isNeed = false;
    /**
     * Chooses the record image over the plain result image. It is reset on dismissal, so a later
     * setNeed with any other `i` shows the plain result.
     */
    boolean rec = false;

    int score = 0;

    public InfoScore(OrthographicCamera camera) {
        this.camera = camera;
        font = FontGenerator.getFont("TOLSH___.TTF", (int) (40 * Tex.mX), Color.BLUE);
    }

    public void setNeed(int i, int score) {
        this.score = score;
        if (i == 1) {
            rec = true;

        }
        isNeed = true;
        gameState.isScore = true;
    }

    public void handleInput() {
        if (Gdx.input.justTouched()) {
            System.out.println("PRESSED");
            isNeed = false;
            rec = false;
            Sound.button();
            gameState.isScore = false;
            // Called after isScore is cleared, so RateMe can set isScore back to true if it
            // decides to show its prompt.
            gameState.rateMe.isNeedor();

        }
    }

    public void update() {
        if (isNeed) {
            handleInput();
        }
    }

    public void render(SpriteBatch batch) {
        if (isNeed) {
            if (rec) {
                // Centering works by taking half the screen size minus half the scaled texture
                // size on each axis.
                batch.draw(Tex.record, Gdx.graphics.getWidth() / 2 - Tex.record.getWidth() * Tex.mX / 2, Gdx.graphics.getHeight() / 2 - Tex.record.getHeight() * Tex.mYP / 2, Tex.record.getWidth() * Tex.mX, Tex.record.getHeight() * Tex.mYP);
                font.draw(batch, "" + score, Tex.mX * 300, Tex.mYP * 450);

                // The best score is read fresh from prefs on every frame, below the run score (370
                // against 450 in scaled units).
                font.draw(batch, "" + gameState.prefs.getInteger("score"), Tex.mX * 300, Tex.mYP * 370);

            } else {
                batch.draw(Tex.result, Gdx.graphics.getWidth() / 2 - Tex.result.getWidth() * Tex.mX / 2, Gdx.graphics.getHeight() / 2 - Tex.result.getHeight() * Tex.mYP / 2, Tex.result.getWidth() * Tex.mX, Tex.result.getHeight() * Tex.mYP);
                font.draw(batch, "" + score, Tex.mX * 300, Tex.mYP * 450);

                font.draw(batch, "" + gameState.prefs.getInteger("score"), Tex.mX * 300, Tex.mYP * 370);
            }
        }

    }
}
