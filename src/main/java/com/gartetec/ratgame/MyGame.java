/*
 * Runs the game through the libGDX lifecycle, passing each frame's logic and drawing to one
 * gameState. create sets up preferences, input capture, the batch, textures, game state and sound.
 * pause and resume set static gameState flags and stop or restart sound. resume also reloads
 * textures and restores clouds, player, enemy and cameras.
 */
package com.gartetec.ratgame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.PauseState;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

public class MyGame extends ApplicationAdapter {
	Sound sound;
	SpriteBatch batch;
    Tex textur;
    IActivityRequestHandler activityRequestHandler;
    gameState game;
    Const classConst;
    /**
     * The handler must not be null, because create calls it before doing anything else.
     */
    public MyGame(IActivityRequestHandler a) {
        activityRequestHandler = a;
    }

    @Override
    public void create () {
        activityRequestHandler.showAds(true);
        Preferences pref = Gdx.app.getPreferences("My Preferences");
        if(!pref.contains("score"))
            pref.putInteger("score", 0);
        if(pref.getInteger("score") == 0)
            pref.putInteger("score",0);
        if(!pref.contains("remind"))
            pref.putBoolean("remind",true);
        // Writes the defaults set above to storage so they persist.
        pref.flush();
        // Back and menu key presses go to the game instead of getting the system's default
        // handling.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        batch = new SpriteBatch();
        classConst = new Const();
        textur = new Tex();
        Tex.load();
        game = new gameState();
        sound = new Sound();
        // The platform may refuse a priority change; the exception is swallowed so startup
        // continues.
        try {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        }
        catch (Exception ignored) {

        }
    }
    @Override
    public void render () {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        System.nanoTime();
        // State is updated before it is drawn, so each frame shows the result of that frame's
        // update.
        game.update();
        System.nanoTime();
        game.render(batch);
        System.nanoTime();
    }
    @Override
    public void pause (){
        super.pause();
        gameState.isPause = true;
        Sound.pause();
        gameState.isRe = true;
    }
    @Override
    public void resume (){
        super.resume();
        gameState.isRe = false;
        textur.dispose();
        Sound.resume();
        Tex.load();
        for(int i = 0; i < PauseState.clouds.size(); i++)
            PauseState.clouds.get(i).resume();
        Player.resume();
        Enemy.Resume();
        game.camera.update();
        game.camera2.update();
        // Recentres the main camera on half the screen width, using integer division, and keeps
        // its y.
        game.camera.position.set(Gdx.graphics.getWidth() / 2, game.camera.position.y, 0);
        // Outside an active game and the how-to-play screen, the pause is lifted here; a running
        // game stays paused.
        if(!gameState.isGame && !gameState.isHotToPlay)
            gameState.isPause = false;
    }
}
