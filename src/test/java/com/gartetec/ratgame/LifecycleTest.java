/*
 * Checks how the game responds to pause and resume, and in what order it plays its music tracks,
 * driving the real game through Harness. The first test pauses and resumes on the menu and then
 * during a run. The second pins the track roll and follows the order in which music files are
 * loaded.
 */
package com.gartetec.ratgame;

import com.badlogic.gdx.graphics.Texture;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class LifecycleTest {

    @Test
    public void minimisingPausesTheGameAndMusicAndRestoringReloadsTexturesAndResumes() {
        Harness h = new Harness();
        h.frames(2);
        h.game.pause();
        assertTrue(gameState.isPause);
        // Sound.music1 is a Harness player, so isPlaying follows the play, stop and pause calls
        // the game makes.
        assertFalse(Sound.music1.isPlaying());
        Texture earth = Tex.earth;
        h.game.resume();
        // Finding a different Texture object shows that resume reloaded the textures.
        assertNotSame(earth, Tex.earth);
        assertFalse(gameState.isPause);
        assertTrue(Sound.music1.isPlaying());
        h.frames(2);

        // During a run the game stays paused until the start button is tapped.
        h.startRun();
        h.game.pause();
        h.game.resume();
        assertTrue(gameState.isPause);
    }

    @Test
    public void tracksPlayInTurnAndALostRunMovesOnToTheNextTrack() {
        Harness h = new Harness();
        // Every nextInt(3) now returns 1, and the first track is musik2. After each stop the next
        // frame loads the following track, so the order is 2, 3 and then back to 1.
        Harness.rolls(3, () -> 1);
        h.frames(1);
        Sound.music1.stop();
        h.frames(1);
        Sound.music1.stop();
        h.frames(1);
        assertEquals(Arrays.asList("musik2.mp3", "musik3.mp3", "musik1.mp3"), tracks(h));
        h.startRun();
        // The lost-run flags are set directly. The next frame must start playing again, with the
        // track after musik1.
        gameState.isGame = false;
        gameState.isLost = true;
        h.frames(1);
        assertTrue(Sound.music1.isPlaying());
        assertEquals("musik2.mp3", tracks(h).get(3));
    }

    /**
     * Keeps only music tracks, in the order they were loaded.
     */
    static List<String> tracks(Harness h) {
        List<String> tracks = new ArrayList<>();
        for (String name : h.musicLoaded) if (name.startsWith("musik")) tracks.add(name);
        return tracks;
    }
}
