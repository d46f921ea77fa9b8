/*
 * Runs the carrot bonus countdown held in the public static sec. While sec is positive, update
 * sets EarthBoard.eatingTime and Move60.multiply to the carrot values every frame; when it runs
 * out they return to their defaults. render shows the remaining seconds.
 */
package com.gartetec.ratgame.objects.camera2Graphic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.helpClasses.FontGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.EarthBoard;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TaimerCarrot {

    BitmapFont font ;
    public static double sec = 0;
    public TaimerCarrot(){
        font = FontGenerator.getFont("TOLSH___.TTF",(int)(20*Tex.mX), Color.WHITE);
        // Resetting the static sec here means creating a new instance cancels any bonus still
        // running.
        sec = 0;
            }

    public void update(){
        if(sec>0) {
            EarthBoard.eatingTime = Const.carrotSPEED;
            Move60.multiply = Const.carrotPOWERFUL;
        }
        sec -= Gdx.graphics.getDeltaTime();
        // This also runs every frame while inactive, because 0 minus delta is negative, so the
        // defaults are held at Const.eatingTime and 1.
        if(sec<0){
            sec = 0;
            EarthBoard.eatingTime = Const.eatingTime;
            Move60.multiply = 1;
        }

    }
    public void render(SpriteBatch batch){
        // Rounds up to one decimal, so 2.31 seconds shows as 2.4 and the final moments show 0.1
        // rather than 0.0.
        BigDecimal bd = new BigDecimal(sec).setScale(1, RoundingMode.UP);
        double d = bd.doubleValue();
        //////Здесь "если бонус активен"
        if(sec>0) {
            font.draw(batch, String.valueOf(d), 420 *Tex.mX, 310 * Tex.mYP);
        }
    }

}
