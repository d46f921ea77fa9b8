package com.gartetec.ratgame;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.gameState;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.IntSupplier;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;

/**
 * Runs the real game on libGDX's headless backend: GL is mocked, the screen is 480x800 at 60
 * frames a second, touches are set by the test (y from the top, as Gdx.input reports it), and
 * music players and opened pages are recorded.
 */
public class Harness {
    public final MyGame game;
    public final IActivityRequestHandler ads = mock(IActivityRequestHandler.class);
    public final List<String> musicLoaded = new ArrayList<>();
    public final List<String> opened = new ArrayList<>();
    public InputProcessor processor;
    int x, y;
    boolean touched, justTouched;

    public Harness() {
        this(null);
    }

    /** prefs, when given, runs against the preferences before the game is created. */
    public Harness(java.util.function.Consumer<Preferences> prefs) {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.renderInterval = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = mock(GL20.class, (Answer<Object>) inv -> {
            String name = inv.getMethod().getName();
            if (name.startsWith("glCreate")) return 1;
            if (name.matches("glGet(Shader|Program)iv") && ((int) inv.getArgument(1) == GL20.GL_COMPILE_STATUS
                    || (int) inv.getArgument(1) == GL20.GL_LINK_STATUS)) ((IntBuffer) inv.getArgument(2)).put(0, 1);
            return RETURNS_DEFAULTS.answer(inv);
        });
        Gdx.graphics = mock(Graphics.class, (Answer<Object>) inv -> {
            switch (inv.getMethod().getName()) {
                case "getWidth": return 480;
                case "getHeight": return 800;
                case "getDeltaTime": return 1 / 60f;
                default: return RETURNS_DEFAULTS.answer(inv);
            }
        });
        Gdx.input = mock(Input.class, (Answer<Object>) inv -> {
            boolean second = inv.getArguments().length == 1 && Integer.valueOf(1).equals(inv.getArgument(0));
            switch (inv.getMethod().getName()) {
                case "isTouched": return touched && !second;
                case "justTouched": return justTouched;
                case "getX": return second ? 0 : x;
                case "getY": return second ? 0 : y;
                case "setInputProcessor": processor = inv.getArgument(0); return null;
                default: return RETURNS_DEFAULTS.answer(inv);
            }
        });
        Gdx.net = mock(Net.class, (Answer<Object>) inv -> {
            if (inv.getMethod().getName().equals("openURI")) opened.add(inv.getArgument(0));
            return RETURNS_DEFAULTS.answer(inv);
        });
        Gdx.audio = mock(Audio.class, (Answer<Object>) inv -> {
            if (!inv.getMethod().getName().equals("newMusic")) return RETURNS_DEFAULTS.answer(inv);
            musicLoaded.add(((FileHandle) inv.getArgument(0)).name());
            return playingMusic();
        });
        Preferences preferences = Gdx.app.getPreferences("My Preferences");
        preferences.clear();
        if (prefs != null) prefs.accept(preferences);
        preferences.flush();
        game = new MyGame(ads);
        game.create();
    }

    /** A player that plays from play() until stop(), pause() or dispose(); volume is kept. */
    static Music playingMusic() {
        boolean[] playing = {false};
        float[] volume = {1};
        return mock(Music.class, (Answer<Object>) inv -> {
            switch (inv.getMethod().getName()) {
                case "play": playing[0] = true; return null;
                case "stop": case "pause": case "dispose": playing[0] = false; return null;
                case "isPlaying": return playing[0];
                case "setVolume": volume[0] = inv.getArgument(0); return null;
                case "getVolume": return volume[0];
                default: return RETURNS_DEFAULTS.answer(inv);
            }
        });
    }

    public gameState state() {
        return game.game;
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            game.render();
            justTouched = false;
        }
    }

    /** A finger goes down at (x, y) for one frame. */
    public void press(int x, int y) {
        this.x = x;
        this.y = y;
        touched = true;
        justTouched = true;
        frames(1);
    }

    /** The finger, still down, moves to (x, y) and stays there for n frames. */
    public void drag(int x, int y, int n) {
        this.x = x;
        this.y = y;
        frames(n);
    }

    public void release() {
        touched = false;
        frames(1);
    }

    public void tap(int x, int y) {
        press(x, y);
        release();
    }

    /** Taps the start button and waits until the opening block is dug. */
    public void startRun() {
        tap(250, 400);
        for (int i = 0; i < 300 && (Player.isStart || ScreenMove.isNeed()); i++) frames(1);
    }

    /** The same, with the enemy worm left where it stands, so it never starts the chase. */
    public void startRunWithoutTheWorm() {
        startRun();
        Enemy.isFalling = false;
    }

    /** Every Tex.random.nextInt(bound) call for this bound returns the next value given. */
    public static void rolls(int bound, IntSupplier value) {
        Tex.random = new Random() {
            @Override
            public int nextInt(int b) {
                return b == bound ? value.getAsInt() : super.nextInt(b);
            }
        };
    }

    /** Steers the joystick: 1 down, 2 left, 3 right, held for n frames, then released. */
    public void steer(int way, int n) {
        press(240, 600);
        drag(way == 2 ? 180 : way == 3 ? 300 : 240, way == 1 ? 680 : 600, n);
        release();
    }
}
