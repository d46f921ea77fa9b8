/*
 * Checks what MyGame.create and the first menu frames leave behind: the ad request, seeded
 * preferences, every loaded texture and the drawn menu. A mock SpriteBatch is swapped in after two
 * real frames, so the draw calls of exactly one menu frame can be verified.
 */
package com.gartetec.ratgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.gameState;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.mockito.AdditionalMatchers.or;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

@RunWith(FreshGameRunner.class)
public class StartTest {

    @Test
    public void createAsksForAdsSeedsPreferencesLoadsAssetsAndShowsTheMenu() throws Exception {
        Harness h = new Harness();
        verify(h.ads).showAds(true);
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        // Harness clears the preferences before create. The defaults -1 and false would fail these
        // checks, so create itself must write score 0 and remind true.
        assertEquals(0, prefs.getInteger("score", -1));
        assertTrue(prefs.getBoolean("remind", false));
        // getFields lists only public fields. field.get(null) reads each static Texture of Tex,
        // and the field's name labels any failure.
        for (Field field : Tex.class.getFields()) {
            // playerUp is declared but neither loaded nor drawn anywhere.
            if (field.getType() == Texture.class && !field.getName().equals("playerUp"))
                assertNotNull(field.getName(), field.get(null));
        }
        h.frames(2);
        SpriteBatch batch = mock(SpriteBatch.class);
        // Until now the game drew to its real batch. From this frame on, each draw is recorded by
        // the mock.
        h.game.batch = batch;
        h.frames(1);
        for (Texture menu : new Texture[]{Tex.backgroundPause, Tex.sun, Tex.startButton, Tex.howToPlay, Tex.backScore,
                Tex.soundON, Tex.rukzak})
            verify(batch).draw(eq(menu), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // The nested or matchers accept any of the six cloud textures, so this checks that exactly
        // three clouds are drawn, whichever textures they use.
        verify(batch, times(3)).draw(or(eq(Tex.cloud1), or(eq(Tex.cloud2), or(eq(Tex.cloud3), or(eq(Tex.cloud4),
                or(eq(Tex.cloud5), eq(Tex.cloud6)))))), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // "How To Play" and "Best score: 0" come from the generated font's page.
        verify(batch, atLeast(2)).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
        // create and two frames leave the game on the menu, neither in a run nor paused.
        assertFalse(gameState.isGame);
        assertFalse(gameState.isPause);
        // The first frame picks one of the three tracks at random and plays it.
        assertTrue(h.musicLoaded.get(h.musicLoaded.size() - 1).matches("musik[123]\\.mp3"));
    }
}
