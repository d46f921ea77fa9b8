/*
 * Tests what follows a lost run: saving and showing the score, the rate prompt with its store link
 * and reminder flag, and the camera's scroll back to the menu. Each test ends a run by setting
 * gameState.isGame to false and isLost to true and stepping one frame. It then taps through a
 * Harness and checks gameState.prefs, the state's dialogs and the harness's list of opened links.
 */
package com.gartetec.ratgame.states;

import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.objects.Player;
import org.junit.Test;
import org.junit.runner.RunWith;


import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class GameOverTest {

    /** Ends a run with the given score as an enemy does, and sets the rate prompt's roll. */
    static Harness lose(Harness h, int score, int rateRoll) {
        // The roll is set before startRun so that the rate prompt's roll out of 100 comes from
        // rateRoll. In these tests, 99 shows the prompt and 70 does not.
        Harness.rolls(100, () -> rateRoll);
        h.startRun();
        Player.score = score;
        gameState.isGame = false;
        gameState.isLost = true;
        // One frame lets the game act on the loss and open the score view.
        h.frames(1);
        return h;
    }

    @Test
    public void newBestIsSavedAndShownThenATapClosesItAndTheRatePromptOpensTheStore() {
        Harness h = lose(new Harness(), 7, 99);
        // With no saved best, 7 becomes the stored score and is flagged as a record, and the
        // player's score is reset to 0.
        assertEquals(7, gameState.prefs.getInteger("score"));
        assertTrue(h.state().infoScore.isNeed);
        assertTrue(h.state().infoScore.rec);
        assertEquals(0, Player.score);
        h.tap(240, 400);
        assertFalse(h.state().infoScore.isNeed);
        assertTrue(h.state().rateMe.isNeed);
        // Tapping the rate button opens one link and stores remind as false.
        h.tap(250, 370);
        assertEquals(1, h.opened.size());
        assertFalse(gameState.prefs.getBoolean("remind"));
        h.frames(10);
        assertFalse(gameState.isScore);
        // The view has scrolled back to the menu, where a new run starts.
        h.frames(100);
        assertEquals(400, h.state().camera.position.y, 0.01);
        h.startRun();
        assertTrue(gameState.isGame);
        assertFalse(Player.isStart);
    }

    @Test
    public void aTiedScoreIsNoRecordAndALowRollShowsNoPrompt() {
        // The saved best is seeded at 7 before the game loads, so losing with 7 only ties it.
        Harness h = new Harness(prefs -> prefs.putInteger("score", 7));
        lose(h, 7, 70);
        assertFalse(h.state().infoScore.rec);
        assertEquals(7, gameState.prefs.getInteger("score"));
        h.tap(240, 400);
        assertFalse(gameState.isScore);
        assertFalse(h.state().rateMe.isNeed);
    }

    @Test
    public void laterKeepsTheReminderAndDontRemindEndsIt() {
        Harness h = lose(new Harness(), 3, 99);
        h.tap(240, 400);
        // The later button closes the prompt but keeps remind true, so isNeedor can show the
        // prompt again.
        h.tap(350, 500);
        h.frames(10);
        assertFalse(h.state().rateMe.isNeed);
        assertTrue(gameState.prefs.getBoolean("remind"));
        h.state().rateMe.isNeedor();
        // The don't-remind button stores remind as false. After that, isNeedor no longer shows the
        // prompt, and no link was opened.
        h.tap(120, 500);
        h.frames(10);
        assertFalse(gameState.prefs.getBoolean("remind"));
        h.state().rateMe.isNeedor();
        assertFalse(h.state().rateMe.isNeed);
        assertTrue(h.opened.isEmpty());
    }

    @Test
    public void aLossDeepDownScrollsBackDownToTheMenu() {
        Harness h = new Harness();
        h.startRun();
        h.state().camera.position.y = -1000;
        gameState.isGame = false;
        gameState.isLost = true;
        h.frames(1);
        // The loss records a scroll distance below -1000. After the score view is closed and 200
        // frames pass, the camera, distance and earth length are back at their starting values.
        assertTrue(PauseState.distance < -1000);
        h.tap(240, 400);
        h.frames(200);
        assertEquals(400, h.state().camera.position.y, 0.01);
        assertEquals(0, PauseState.distance, 0);
        assertEquals(0, EarthBoard.length);
    }
}
