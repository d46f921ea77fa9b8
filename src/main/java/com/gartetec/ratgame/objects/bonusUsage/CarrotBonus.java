/*
 * Spends one carrot when created, then on its first update adds Const.carrotDuration to the carrot
 * timer and marks itself finished, so it acts exactly once.
 */
package com.gartetec.ratgame.objects.bonusUsage;

import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.camera2Graphic.TaimerCarrot;

public class CarrotBonus implements bonus {
    public boolean isNeed;

    public CarrotBonus() {
        Player.carrot--;
        isNeed = true;
    }

    @Override
    public void update() {
        TaimerCarrot.sec += Const.carrotDuration;
        isNeed = false;
    }

    @Override
    public boolean isNeed() {
        return isNeed;
    }
}
