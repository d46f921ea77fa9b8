/*
 * Tests starting a run and plain downward digging. The first test taps the start button at (250,
 * 400) and checks that the opening block is dug, the camera scrolls and the worm drops. The second
 * checks that one earth cell takes exactly Const.eatingTime frames of held drag.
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
public class DigTest {

    @Test
    public void startButtonScrollsDownDropsTheWormAndDigsTheOpeningBlock() {
        Harness h = new Harness();
        h.frames(2);
        h.tap(250, 400);
        assertTrue(gameState.isGame);
        h.frames(100);
        assertEquals(new Vector2(4, 0), EarthBoard.getPlayer());
        assertFalse(Player.isStart);
        assertEquals(1, Player.score);
        // The camera has moved below y -20, and the worm has dropped below y 1000.
        assertTrue(h.state().camera.position.y < -20);
        assertTrue(com.gartetec.ratgame.objects.Enemy.position.y < 1000);
    }

    @Test
    public void dragDownDigsEarthInEatingTimeFramesAndScoresTheRow() {
        Harness h = new Harness();
        h.startRun();
        EarthBoard.board[4][1] = 1;
        h.press(240, 600);
        // One frame short of eatingTime leaves the player at row 0, and the next frame completes
        // the dig.
        h.drag(240, 680, Const.eatingTime - 1);
        assertEquals(new Vector2(4, 0), EarthBoard.getPlayer());
        h.drag(240, 680, 1);
        assertEquals(new Vector2(4, 1), EarthBoard.getPlayer());
        h.drag(240, 680, 20);
        h.release();
        assertEquals(2, Player.score);
        // After 20 more frames the player has moved into the cell at y -60, one 60-pixel row below
        // y 0.
        assertEquals(-60, Player.position.y, 0.01);
    }
}
