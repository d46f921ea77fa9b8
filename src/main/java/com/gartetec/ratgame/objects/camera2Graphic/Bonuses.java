/*
 * Draws the two bonus slots, carrot on the right and paper on the left, each with its icon and
 * count. It also runs a pulse animation on an icon when setSizeC or setSizeR is called. Shared
 * static fields hold the animation state, so the static setters can be called from anywhere, and
 * the constructor resets them for each new instance. render advances the animation one step per
 * call before drawing.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;

//класс бонусов
public class Bonuses {

    FontGenerator fontGenerator = new FontGenerator();
    BitmapFont bitmapFont;

    /**
     * Icon scales, where 1 is normal size and 0 hides the icon.
     */
    static float sizeC;
    static float sizeR;

    static boolean needC = false;
    static boolean needR = false;

    /**
     * True while the icon is growing, false while it shrinks.
     */
    static boolean topC = true;
    static boolean topR = true;

    /**
     * Set at pulse start when more than one item remained, which makes the shrink stop at 1
     * instead of going on to 0.
     */
    static boolean isMoreC = false;
    static boolean isMoreR = false;


    public Bonuses() {
        bitmapFont = fontGenerator.getFont("TOLSH___.TTF", (int)(20 * Tex.mX), Color.WHITE);

        sizeR = 1;
        sizeC = 1;

        needC = false;
        needR = false;

        topC = true;
        topR = true;

        isMoreC = false;
        isMoreR = false;
    }

    public static void setSizeCOne() {
        if (sizeC < 1) sizeC = 1;
    }

    public static void setSizeROne() {
        if (sizeR < 1) sizeR = 1;
    }

    /**
     * Ignored while the icon is hidden at size 0; otherwise restarts the pulse from size 1.
     */
    public static void setSizeC() {
        if (sizeC > 0) {
            sizeC = 1;
            needC = true;
            topC = true;
            if (Player.carrot > 1) isMoreC = true;
            else isMoreC = false;
        }
    }

    public static void setSizeR() {
        if (sizeR > 0) {
            sizeR = 1;
            needR = true;
            topR = true;
            if (Player.paper > 1) isMoreR = true;
            else isMoreR = false;
        }
    }


    /**
     * Each call moves a running pulse by 0.05: the icon grows until it is above 1.5, about 11
     * calls, then shrinks. With isMoreC it snaps back to 1. Otherwise it shrinks to 0, about 31
     * more calls, and then returns to 1 if carrots remain or stays hidden.
     */
    public void reSizing() {
        //touch смены размера
        if (needC) {
            if (topC) {
                //если нажатие было
                sizeC += 0.05f;
                if (sizeC > 1.5f) topC = false;
            } else {
                //если ресайз на уменьшение
                sizeC -= 0.05f;
                if (sizeC < 1 && isMoreC) {
                    sizeC = 1;
                    needC = false;
                    topC = true;
                } else {
                    //если обнулился то попробовать переключить на один именно
                    if (sizeC <= 0) {
                        if (Player.carrot > 0) {
                            setSizeCOne();
                            needC = false;
                            topC = true;
                            // Returning here skips the paper animation for this call only.
                            return;
                        } else {
                            sizeC = 0;
                            needC = false;
                            topC = true;
                        }
                    }
                }
            }
        }

        if (needR) {
            if (topR) {
                 //если нажатие было
                 sizeR += 0.05f;
                 if (sizeR > 1.5f) topR = false;
            } else {
                //если ресайз на уменьшение
                sizeR -= 0.05f;
                if (sizeR < 1 && isMoreR) {
                    sizeR = 1;
                    needR = false;
                    topR = true;
                } else {
                    //если обнулился то попробовать переключить на один именно
                    if (sizeR <= 0) {
                        if (Player.paper > 0) {
                            setSizeROne();
                            needR = false;
                            topR = true;
                        } else {
                            sizeR = 0;
                            needR = false;
                            topR = true;
                        }
                    }
                }
            }
        }
    }

    public void render(SpriteBatch batch) {
        reSizing();

        //slot
        batch.draw(Tex.bonusSlot, Tex.mX * 410, 220 * Tex.mYP, Tex.bonusSlot.getWidth() * Tex.mX * 1.2f, Tex.bonusSlot.getHeight() * Tex.mY * 1.2f);
        //image bonu
        batch.draw(Tex.carrot, Tex.mX * (435 - (Tex.carrot.getWidth() * sizeC / 2) * 1.2f), (245 - (Tex.carrot.getHeight() * sizeC / 2)) * Tex.mYP, Tex.carrot.getWidth() * Tex.mX * sizeC * 1.2f, Tex.carrot.getHeight() * Tex.mY * sizeC * 1.2f);
        //font bonu
        bitmapFont.draw(batch, "x" + Player.carrot, Tex.mX * 450, Tex.mYP * 260);

        //slot
        batch.draw(Tex.bonusSlot, Tex.mX * 20, 220 * Tex.mYP, Tex.bonusSlot.getWidth() * Tex.mX * 1.2f, Tex.bonusSlot.getHeight() * Tex.mY * 1.2f);
        // Icons are centred on their slot before scaling by Tex.mX: for a 40-wide texture at size
        // 1.5 the left edge is 50 - 40*1.5/2*1.2 = 14.
        batch.draw(Tex.paper, Tex.mX * (50 - (Tex.paper.getWidth() * sizeR / 2) * 1.2f), (245 - (Tex.paper.getHeight() * sizeR / 2)) * Tex.mYP, Tex.paper.getWidth() * Tex.mX * sizeR * 1.2f, Tex.paper.getHeight() * Tex.mY * sizeR * 1.2f);
        bitmapFont.draw(batch, "x" + Player.paper, Tex.mX * 60, Tex.mYP * 260);

    }
}
