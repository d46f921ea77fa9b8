/*
 * Loads sound clips as libGDX Music objects and keeps them in static fields, so the static play
 * methods can be called from anywhere once the constructor has run. Each effect method plays only
 * when gameState.isMusic is set, and does not restart a clip that is already playing. Background
 * music lives in music1: musicUpdate, called repeatedly, first picks one of three tracks at random
 * and then, each time the current track stops, loads the next one in a fixed cycle. The pause,
 * resume and volume methods act on whatever music1 currently holds.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.gartetec.ratgame.control.helpClasses.Tex;

/**
 * Используется для хранения обьектов таких как музыка.
 */

public class Sound {
    /**
     * Index of the next track in the playlist, always 0 to 2.
     */
    static int music = 0;
    /**
     * Set to 0 until musicUpdate has made its random first choice; incremented right after it, so
     * later calls take the cycling branch instead.
     */
    static int how = 0;

    public static Music takeBonus; // взятие бонуса
    public static Music eatCarrot; // взятие моркови
    public static Music soplya;
    public static Music button; // кнопка
    public static Music earth; // взятие земли
    public static Music earth1; // взятие земли
    public static Music music1; //  первый трэк - рандом
    public static Music death; // смерть
    public static Music redAlert;
    public static Music earth2;
    public static Music eatPaper;
    public static Music fireFly;
    public static Music mushRoom;


       boolean isMusic = false; // проверка, если музла включена


    public Sound () {
        takeBonus = Gdx.audio.newMusic(Gdx.files.internal("Plus10.mp3"));
        eatCarrot = Gdx.audio.newMusic(Gdx.files.internal("morkovka.mp3"));
        soplya = Gdx.audio.newMusic(Gdx.files.internal("soplya.mp3"));
        button = Gdx.audio.newMusic(Gdx.files.internal("knopka.mp3"));
        earth = Gdx.audio.newMusic(Gdx.files.internal("earth.mp3"));
        // The same file is loaded into three separate objects so that up to three earth sounds can
        // overlap, since one Music object plays only one instance at a time.
        earth1 = Gdx.audio.newMusic(Gdx.files.internal("earth.mp3"));
        earth2 = Gdx.audio.newMusic(Gdx.files.internal("earth.mp3"));
        earth.setVolume(0.4f);
        earth1.setVolume(0.4f);
        mushRoom = Gdx.audio.newMusic(Gdx.files.internal("mushroom.mp3"));

        earth2.setVolume(0.4f);
        eatPaper = Gdx.audio.newMusic(Gdx.files.internal("peper.mp3"));
        fireFly = Gdx.audio.newMusic(Gdx.files.internal("firefly.mp3"));
    }


    public static void bonus (){
        // Plays the same clip as takeBonus().
        if (gameState.isMusic && !takeBonus.isPlaying()) {
            takeBonus.play();
        }
    }

    public static void earth (){
        if (gameState.isMusic) {
            // Uses the first idle copy among earth, earth1 and earth2; if all three are playing,
            // the call is dropped.
            if (!earth.isPlaying()) {
                earth.play();
            }
            else if(!earth1.isPlaying())
            {
            earth1.play();
            }
            else if(!earth2.isPlaying())
            {
                earth2.play();
            }
        }
    }
    public static void mushroom (){
        if (gameState.isMusic && !mushRoom.isPlaying()) {
            mushRoom.play();
        }
    }

    public static void firefly (){
        if (gameState.isMusic && !fireFly.isPlaying()) {
            fireFly.play();
        }
    }
    public static void death (){
        if (gameState.isMusic && !death.isPlaying()) {
            death.play();
        }
    }
    public static void soplya (){
        if (gameState.isMusic && !soplya.isPlaying()) {
            soplya.play();
        }
    }
    public static void redAlert (){
        if (gameState.isMusic && !redAlert.isPlaying()) {
            redAlert.play();
        }
    }
    public static void button (){
        if (gameState.isMusic && !button.isPlaying()) {
            button.play();
        }
    }

    public static void takeBonus (){
        if (gameState.isMusic && !takeBonus.isPlaying()) {
            takeBonus.play();
        }
    }

    public static void eatCarrot (){
        if (gameState.isMusic && !eatCarrot.isPlaying()) {
            eatCarrot.play();
        }
    }

    public static void eatPaper (){
        if (gameState.isMusic && !eatPaper.isPlaying()) {
            eatPaper.play();
        }
    }

    /**
     * Stops and disposes the current track, so musicUpdate starts the next one; music1 keeps
     * referring to the disposed object.
     */
    public static void newMusic(){
        // Does nothing when sound is off.
        if (gameState.isMusic) {
            music1.stop();
            music1.dispose();
        }
    }

    public static void pause()
    {
        if (gameState.isMusic)
        {
            // Any exception is ignored, for example the NullPointerException raised when
            // musicUpdate has not yet created music1.
            try {
                music1.pause();
            }
            catch (Exception e){}
        }
    }

        public static void resume()
    {   if (gameState.isMusic) {
                try {
                    music1.play();
                }
                catch (Exception e){}
            }
    }

    public static void setVolume(){
        // Restores the level that musicUpdate gives every new track.
        music1.setVolume(0.8f);
    }

    public static void setVolumeZero(){
        // Mutes without stopping, so the track still counts as playing and musicUpdate does not
        // move on to the next one.
        music1.setVolume(0.0f);
    }


    // первый трек выбирается случайно, дальше треки сменяют друг друга по кругу
    public static void musicUpdate (){
        if (gameState.isMusic) {

                if (how == 0) {

                    // nextInt(3) yields 0, 1 or 2, and music is set to the index after the chosen
                    // track. For example, choice 0 loads musik1 and sets music to 1, so musik2
                    // follows it, while choice 2 loads musik3 and sets music to 0, wrapping back
                    // to musik1.
                    int choice = Tex.random.nextInt(3);
                    if (choice == 0) {
                        try {
                            // On the first call music1 is still null; the resulting exception is
                            // swallowed so that loading can go ahead.
                            music1.dispose();
                        }
                        catch (Exception e){}
                        music1 = Gdx.audio.newMusic(Gdx.files.internal("musik1.mp3"));
                        music = 1;
                        music1.setVolume(0.8f);
                    }
                    if (choice == 1) {
                        try {
                            music1.dispose();
                        }
                        catch (Exception e){}
                        music1 = Gdx.audio.newMusic(Gdx.files.internal("musik2.mp3"));
                        music = 2;
                        music1.setVolume(0.8f);
                    }
                    if (choice == 2) {
                        try {
                            music1.dispose();
                        }
                        catch (Exception e){}
                        music1 = Gdx.audio.newMusic(Gdx.files.internal("musik3.mp3"));
                        music = 0;
                        music1.setVolume(0.8f);
                    }
                    // Runs after whichever branch matched; exactly one branch matches because
                    // choice is always 0 to 2.
                    music1.play();
                    how += 1;

                } else {
                    // Advances only once the track has stopped, either because it ended or because
                    // newMusic stopped it.
                    if (!music1.isPlaying()) {
                        // Cycle example: with music at 1, musik2 is loaded and music becomes 2;
                        // when it ends, musik3 is loaded and music becomes 0; after that, musik1
                        // again.
                        if (music == 0) {
                            try {
                                music1.dispose();
                            }
                            catch (Exception e){}
                            music1 = Gdx.audio.newMusic(Gdx.files.internal("musik1.mp3"));
                            // In this branch the volume is set right after play starts, whereas
                            // the random branch sets it before playing.
                            music1.play();
                            music1.setVolume(0.8f);
                            music = 1;
                        } else if (music == 1) {
                            try {
                                music1.dispose();
                            }
                            catch (Exception e){}
                            music1 = Gdx.audio.newMusic(Gdx.files.internal("musik2.mp3"));
                            music1.play();
                            music1.setVolume(0.8f);
                            music = 2;
                        } else if (music == 2) {
                            try {
                                music1.dispose();
                            }
                            catch (Exception e){}
                            music1 = Gdx.audio.newMusic(Gdx.files.internal("musik3.mp3"));
                            music1.play();
                            music1.setVolume(0.8f);
                            music = 0;
                        }
                    }

                 }
        }
    }
}
