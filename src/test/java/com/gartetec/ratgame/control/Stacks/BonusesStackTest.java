/*
 * Tests the carrot and paper bonus slots during a run started with the worm kept in place. run()
 * fills column 4, rows 1 to 4 under the player, with code 1 so there is earth to dig. The carrot
 * slot is tapped at (430, 560) and the paper slot at (50, 560).
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.camera2Graphic.TaimerCarrot;
import com.gartetec.ratgame.states.EarthBoard;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class BonusesStackTest {

    static Harness run() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        for (int row = 1; row < 5; row++) EarthBoard.board[4][row] = 1;
        return h;
    }

    @Test
    public void carrotSlotSpendsACarrotAndSpeedsDiggingForCarrotDurationSeconds() {
        Harness h = run();
        h.tap(430, 560);
        assertEquals(Const.carrot - 1, Player.carrot);
        // TaimerCarrot.sec is a float, so it is compared within 0.1.
        assertEquals(Const.carrotDuration, TaimerCarrot.sec, 0.1);
        assertEquals(Const.carrotSPEED, EarthBoard.eatingTime);
        h.press(240, 600);
        // Holding down for carrotSPEED frames is enough to dig one cell at the faster rate, moving
        // the player from row 0 to row 1.
        h.drag(240, 680, Const.carrotSPEED);
        assertEquals(new Vector2(4, 1), EarthBoard.getPlayer());
        h.release();
        // carrotDuration seconds at 60 frames each run the timer out, and eatingTime goes back to
        // Const.eatingTime.
        h.frames(Const.carrotDuration * 60);
        assertEquals(Const.eatingTime, EarthBoard.eatingTime);
    }

    @Test
    public void carrotSlotDoesNothingWithoutCarrots() {
        Harness h = run();
        Player.carrot = 0;
        h.tap(430, 560);
        assertEquals(0, Player.carrot);
        // With no carrot to spend, the count stays at 0 and the timer never starts.
        assertEquals(0, TaimerCarrot.sec, 0);
    }

    @Test
    public void paperSlotSpendsAPaperAndDigsThreeRowsDown() {
        Harness h = run();
        h.tap(50, 560);
        // A second tap while the first paper digs spends nothing.
        h.tap(50, 560);
        assertEquals(Const.paper - 1, Player.paper);
        // After 100 frames the paper has dug rows 1 to 3, leaving the player at row 3. The score 1
        // + 3 counts the opening block plus one point per row.
        h.frames(100);
        assertEquals(new Vector2(4, 3), EarthBoard.getPlayer());
        assertEquals(1 + 3, Player.score);
        assertFalse(BonusesStack.isPeper);
    }
}
