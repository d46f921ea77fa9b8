/*
 * Spends one paper when created. While active it sets Move60.multiply to 2 and runs three
 * EatingBlock(4) steps one after another, each created fresh and updated until ready.
 */
package com.gartetec.ratgame.objects.bonusUsage;

import com.gartetec.ratgame.control.MovePlayerPack.EatingBlock;
import com.gartetec.ratgame.control.MovePlayerPack.Move60;
import com.gartetec.ratgame.control.Stacks.BonusesStack;
import com.gartetec.ratgame.objects.Player;

public class PeperBonus implements bonus {
    boolean isNeed = true;
    int count;
    EatingBlock eatingBlock1;
    boolean isOK = false;

    public PeperBonus() {
        count = 3;
        Player.paper--;
    }

    @Override
    public void update() {
        isOK = true;
        Move60.multiply = 2;
        if (count > 0) {
            if (eatingBlock1 == null) {
                eatingBlock1 = new EatingBlock(4);
            }
            eatingBlock1.update();
            if (eatingBlock1.ready) {
                count--;
                eatingBlock1 = null;
            }
        }

        // After the third block finishes, the multiplier returns to 1, the bonus ends and
        // BonusesStack.isPeper is cleared.
        if (count <= 0) {
            Move60.multiply = 1;
            isNeed = false;
            BonusesStack.isPeper = false;
        }
    }

    @Override
    public boolean isNeed() {
        return isNeed;
    }
}
