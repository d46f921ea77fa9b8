/*
 * Shows a progress panel with three counters from prefs against targets of 30, 100 and 60. Where
 * the matching Player flag is set, it draws a check image in place of the counter. setNeed shows
 * the panel and sets gameState.isInv. Taps are ignored until half a second has passed, and after
 * that any tap closes the panel.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;

public class InvState {
    OrthographicCamera camera;
    BitmapFont font;

    boolean isNeed = false;
    boolean rec = false;

    /**
     * Seconds left before taps are accepted. setNeed resets it to 0.5 on each opening.
     */
    double time = .5;

    public InvState(OrthographicCamera camera) {
        this.camera = camera;
        font = FontGenerator.getFont("TOLSH___.TTF", (int) (40 * Tex.mX), Color.BLUE);
    }

    public void setNeed() {
        time = .5;
        isNeed = true;
        gameState.isInv = true;
    }

    public void handleInput() {
        if (Gdx.input.justTouched()) {
            System.out.println("PRESSED");
            isNeed = false;
            Sound.button();
            gameState.isInv = false;

        }
    }

    public void update() {
        if (isNeed) {
            // Frame time is subtracted each update. At 60 frames per second, input opens after
            // about 30 frames, so a touch at the moment of opening cannot close the panel.
            time -= Gdx.graphics.getDeltaTime();
            if (time < 0) {
                handleInput();
            }
        }
    }

    public void render(SpriteBatch batch) {
        if (isNeed) {

            batch.draw(Tex.inv, Gdx.graphics.getWidth() / 2 - Tex.inv.getWidth() * Tex.mX / 2, Gdx.graphics.getHeight() / 2 - Tex.inv.getHeight() * Tex.mYP / 2, Tex.inv.getWidth() * Tex.mX, Tex.inv.getHeight() * Tex.mYP);


            // Each row draws either the check image or a "count/target" text. Check images sit 35
            // scaled units below their matching text positions.
            if(Player.isGlassNeed){
                batch.draw(Tex.galka,300*Tex.mX,Tex.mYP*340,Tex.galka.getWidth()*Tex.mX,Tex.galka.getHeight()*Tex.mY);

            }else {
                font.draw(batch, "" + gameState.prefs.getInteger("glasses") + "/30", Tex.mX * 300, Tex.mYP * 375);

            }

            if(Player.isYciNeed){
                batch.draw(Tex.galka,300*Tex.mX,Tex.mYP*270,Tex.galka.getWidth()*Tex.mX,Tex.galka.getHeight()*Tex.mY);

            }else {
                font.draw(batch, "" + gameState.prefs.getInteger("yci") + "/100", Tex.mX * 300, Tex.mYP * 305);

            }

            if(Player.isHFNeed){
                batch.draw(Tex.galka,300*Tex.mX,Tex.mYP*420,Tex.galka.getWidth()*Tex.mX,Tex.galka.getHeight()*Tex.mY);

            }else {
                font.draw(batch, "" + gameState.prefs.getInteger("hf") + "/60", Tex.mX * 300, Tex.mYP * 455);

            }

        }

    }
}
