/*
 * Queued screen action: render advances a frame, and isDone reports completion.
 */
package com.gartetec.ratgame.control.MovePlayerPack;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Move {

    void render(SpriteBatch batch);

    boolean isDone();
}
