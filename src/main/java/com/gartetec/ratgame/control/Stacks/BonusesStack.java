/*
 * Keeps active bonus effects in a static vector that all code shares. addCarrot and addPeper
 * append new effects when Player holds stock, and update ticks each one and drops those no longer
 * needed.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.Gdx;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.bonusUsage.CarrotBonus;
import com.gartetec.ratgame.objects.bonusUsage.PeperBonus;
import com.gartetec.ratgame.objects.bonusUsage.bonus;
import com.gartetec.ratgame.objects.camera2Graphic.Bonuses;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

import java.util.Vector;

public class BonusesStack {

    public static Vector<bonus> bonuses;
    public static boolean isPeper = false;

    /**
     * Constructing a stack replaces the shared vector and clears isPeper for every user.
     */
    public BonusesStack() {
        isPeper = false;
        bonuses = new Vector<bonus>();
    }
    public void addCarrot(){
        if(Player.carrot > 0){
            Bonuses.setSizeC();
            bonuses.add(new CarrotBonus());
            if(gameState.isMusic) Sound.eatCarrot();
        }
    }

    public void addPeper(){
        // Only a pepper added to an empty stack plays its sound and may vibrate.
        if (Player.paper> 0 && bonuses.size() == 0 && EarthBoard.getPlayer() != null) {
            Bonuses.setSizeR();
            bonuses.add(new PeperBonus());
            Sound.eatPaper();
            if (gameState.isMusic) {
                Gdx.input.vibrate(300);
            }
            isPeper = true;
        } else if(Player.paper> 0 && EarthBoard.getPlayer() != null) {
            // While other bonuses are active, a second pepper is refused if one is already
            // running, matched by class simple name.
            for (int i = 0; i < bonuses.size(); i++) {
                if (bonuses.get(i).getClass().getSimpleName().equals("PeperBonus")) return;
            }
            Bonuses.setSizeR();
            bonuses.add(new PeperBonus());
            isPeper = true;
        }
    }

    public void update(){
        // Walking backwards lets remove(i) run without skipping the next element.
        for (int i = bonuses.size() - 1; i >= 0 ; i--) {
            bonuses.get(i).update();
            if(!bonuses.get(i).isNeed()){
                bonuses.remove(i);
            }
        }
    }

}
