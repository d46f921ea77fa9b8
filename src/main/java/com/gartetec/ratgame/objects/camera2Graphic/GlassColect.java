/*
 * Shows a counter for a collected item in large text for a fixed time after setNeed is called. The
 * static type, set by set, picks which saved count from gameState.prefs is shown, and it is shared
 * by all instances.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.gameState;

public class GlassColect {
    boolean isNeed = false;
    int count = Const.glassVisualTime;
    BitmapFont font;

    static int type;

    public static void set(int type1) {
        type = type1;
    }

    public GlassColect() {
        font = FontGenerator.getFont("TOLSH___.TTF",(int)(50 * Tex.mX), Color.WHITE);
    }

    /**
     * Counts down from Const.glassVisualTime and hides the text once below 0, so it stays for
     * glassVisualTime + 1 updates. The count is then reset for the next showing, and calling
     * setNeed while the text is visible does not extend it.
     */
    public void update() {
        if (isNeed) {
            count--;
            if (count < 0) {
                isNeed = false;
                count = Const.glassVisualTime;
            }
        }
    }

    public void setNeed() {
        this.isNeed = true;
    }

    public void render(SpriteBatch batch) {
        if (isNeed) {
            if (type == 0)
                font.draw(batch, "Glasses :" + gameState.prefs.getInteger("glasses"), Tex.mX * 130, 500 * Tex.mYP);
            if (type == 1)
                font.draw(batch, "Mustache:" + gameState.prefs.getInteger("yci"), Tex.mX * 130, 500 * Tex.mYP);
            if (type == 2)
                font.draw(batch, "Headphones:" + gameState.prefs.getInteger("hf"), Tex.mX * 120, 500 * Tex.mYP);
        }
    }
}
