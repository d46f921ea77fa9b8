/*
 * Tests the collection pieces counted in preferences, the rewards that unlock at thresholds, and
 * the backpack screen. Harness's prefs callback writes the counts before create, so the game reads
 * them at start-up.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Player;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class CollectionTest {

    @Test
    public void backpackShowsTheCountsAndReachedCollectionsGiveTheirRewards() {
        Harness h = new Harness(prefs -> {
            prefs.putInteger("glasses", 30);
            prefs.putInteger("hf", 59);
        });
        // 30 glasses sets isGlassNeed, while 59 hf is one short of the 60 that the next test
        // unlocks at. The starting counts are carrot 4 and paper 2.
        assertTrue(Player.isGlassNeed);
        assertFalse(Player.isHFNeed);
        assertEquals(4, Player.carrot);
        assertEquals(2, Player.paper);
        h.frames(2);
        // The tap at (40, 335) opens the backpack.
        h.tap(40, 335);
        assertTrue(h.state().invState.isNeed);
        assertTrue(gameState.isInv);
        // A touch in the first half second does not close it; a later one does.
        h.tap(240, 400);
        assertTrue(h.state().invState.isNeed);
        h.frames(30);
        h.tap(240, 400);
        assertFalse(gameState.isInv);
    }

    @Test
    public void pickingUpTheLastPieceUnlocksAtTheThreshold() {
        Harness h = new Harness(prefs -> {
            prefs.putInteger("hf", 58);
            prefs.putInteger("yci", 99);
        });
        // Each putPrephsHF call adds one hf piece. 58 to 59 unlocks nothing. 59 to 60 sets
        // isHFNeed, clears EarthBoard.hfNeed, sets Const.paper to 4 and stores 60.
        gameState.putPrephsHF();
        assertFalse(Player.isHFNeed);
        gameState.putPrephsHF();
        assertTrue(Player.isHFNeed);
        assertFalse(EarthBoard.hfNeed);
        assertEquals(4, Const.paper);
        assertEquals(60, gameState.prefs.getInteger("hf"));
        // yci going from 99 to 100 unlocks the mustache and sets Const.eatingTime to 15.
        gameState.putPrephsYci();
        assertTrue(Player.isYciNeed);
        assertEquals(15, Const.eatingTime);
    }

    @Test
    public void mustacheDigsEarthInFifteenFramesBeforeAndAfterACarrotBonus() {
        // A stored yci of 100 unlocks the mustache during create, so the run starts with
        // eatingTime 15.
        Harness h = new Harness(prefs -> prefs.putInteger("yci", 100));
        h.startRunWithoutTheWorm();
        assertEquals(15, EarthBoard.eatingTime);
        EarthBoard.board[4][1] = 1;
        EarthBoard.board[4][2] = 1;
        h.press(240, 600);
        h.drag(240, 680, 15);
        assertEquals(new Vector2(4, 1), EarthBoard.getPlayer());
        h.release();
        // A carrot switches eatingTime to carrotSPEED. Once its carrotDuration seconds and two
        // more frames have passed, eatingTime is back to 15 and one cell again takes 15 frames.
        h.tap(430, 560);
        assertEquals(Const.carrotSPEED, EarthBoard.eatingTime);
        h.frames(Const.carrotDuration * 60 + 2);
        assertEquals(15, EarthBoard.eatingTime);
        h.press(240, 600);
        h.drag(240, 680, 15);
        assertEquals(new Vector2(4, 2), EarthBoard.getPlayer());
    }
}
