package com.gartetec.ratgame.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.gartetec.ratgame.MyGame;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Rat Game");
        // Every scale factor in Tex is taken from this 480x800 layout.
        config.setWindowedMode(480, 800);
        // The game moves a fixed step each frame, so the frame rate is held at 60.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MyGame(new AdsStandIn()), config);
    }
}
