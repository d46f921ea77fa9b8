package com.gartetec.ratgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.gameState;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.mockito.Mockito.verify;

@RunWith(FreshGameRunner.class)
public class StartTest {

    @Test
    public void createAsksForAdsSeedsPreferencesLoadsAssetsAndShowsTheMenu() throws Exception {
        Harness h = new Harness();
        verify(h.ads).showAds(true);
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        assertEquals(0, prefs.getInteger("score", -1));
        assertTrue(prefs.getBoolean("remind", false));
        for (Field field : Tex.class.getFields()) {
            // playerUp is declared but neither loaded nor drawn anywhere.
            if (field.getType() == Texture.class && !field.getName().equals("playerUp"))
                assertNotNull(field.getName(), field.get(null));
        }
        h.frames(3);
        assertFalse(gameState.isGame);
        assertFalse(gameState.isPause);
        // The first frame picks one of the three tracks at random and plays it.
        assertTrue(h.musicLoaded.get(h.musicLoaded.size() - 1).matches("musik[123]\\.mp3"));
    }
}
