/*
 * Used-bonus contract: update each frame, report whether still active.
 */
package com.gartetec.ratgame.objects.bonusUsage;

public interface bonus {
    public void update();

    public boolean isNeed();
}
