/*
 * Enemy move advanced once per render call until isOver returns true.
 */
package com.gartetec.ratgame.control.EnemyMoves;

public interface MoveEnemy {

    void render();

    boolean isOver();

}
