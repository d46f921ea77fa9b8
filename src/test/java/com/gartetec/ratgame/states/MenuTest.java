/*
 * Tests menu and in-run controls by tapping screen points through a Harness: pause and resume, the
 * sound toggle, the how-to-play pages, the exit dialog opened by the menu and back keys, and the
 * store link. Sound is checked through music1's volume, which is 0 when muted and 0.8 when on.
 * Store visits are checked through the harness's list of opened links.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Input;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.objects.Enemy;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class MenuTest {

    @Test
    public void pauseButtonPausesAndMutesAndTheStartButtonResumes() {
        Harness h = new Harness();
        h.startRun();
        h.tap(40, 40);
        assertTrue(gameState.isPause);
        assertFalse(gameState.isMusic);
        assertEquals(0, Sound.music1.getVolume(), 0);
        // The enemy's y must not change across 30 paused frames.
        float y = Enemy.position.y;
        h.frames(30);
        assertEquals(y, Enemy.position.y, 0);
        // Tapping mid-screen resumes the run and turns the music back on.
        h.tap(250, 400);
        assertFalse(gameState.isPause);
        assertTrue(gameState.isMusic);
        assertEquals(0.8f, Sound.music1.getVolume(), 0);
    }

    @Test
    public void howToPlaySlidesUpPagesAndADragUpwardSlidesBack() {
        Harness h = new Harness();
        h.frames(2);
        h.tap(80, 170);
        assertTrue(gameState.isHotToPlay);
        h.frames(30);
        // Within 30 frames the camera rises 650 above the menu's 400, within 25 pixels.
        assertEquals(400 + 650, h.state().camera.position.y, 25);
        h.tap(430, 400);
        h.tap(430, 400);
        h.tap(430, 400);
        // After three taps at the right edge the page index is 2, and one tap at the left edge
        // lowers it to 1.
        assertEquals(2, h.state().howToPlay.posVector);
        h.tap(50, 400);
        assertEquals(1, h.state().howToPlay.posVector);
        h.press(240, 500);
        // Pressing at y 500 and dragging to 450 is the upward drag that closes the pages. It
        // leaves the run unpaused and the camera near 400 again.
        h.drag(240, 450, 1);
        h.release();
        h.frames(30);
        assertFalse(gameState.isHotToPlay);
        assertFalse(gameState.isPause);
        assertEquals(400, h.state().camera.position.y, 25);
    }

    @Test
    public void soundIconMutesAndUnmutes() {
        Harness h = new Harness();
        h.frames(2);
        h.tap(440, 150);
        assertFalse(gameState.isMusic);
        assertEquals(0, Sound.music1.getVolume(), 0);
        h.tap(440, 150);
        assertTrue(gameState.isMusic);
        assertEquals(0.8f, Sound.music1.getVolume(), 0);
    }

    @Test
    public void menuKeyOpensTheExitDialogAndNoClosesIt() {
        Harness h = new Harness();
        h.startRun();
        h.processor.keyDown(Input.Keys.MENU);
        assertTrue(h.state().exitMenu);
        assertTrue(gameState.isPause);
        // The tap at (350, 480) closes the dialog within 10 frames.
        h.tap(350, 480);
        h.frames(10);
        assertFalse(h.state().exitMenu);
        // The back key opens the same dialog.
        h.processor.keyDown(Input.Keys.BACK);
        assertTrue(h.state().exitMenu);
        // Its upper part opens the store page, keeps it open and leaves the run paused.
        h.tap(250, 350);
        assertEquals(1, h.opened.size());
        assertTrue(h.state().exitMenu);
        assertTrue(gameState.isPause);
    }

    @Test
    public void sunOnTheMenuOpensTheStorePage() {
        Harness h = new Harness();
        h.frames(2);
        h.tap(300, 170);
        assertEquals(1, h.opened.size());
        // The one opened link is an app page on the Play Store, and tapping the sun does not start
        // a run.
        assertTrue(h.opened.get(0).startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(gameState.isGame);
    }
}
