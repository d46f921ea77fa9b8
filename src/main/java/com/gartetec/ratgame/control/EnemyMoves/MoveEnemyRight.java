/*
 * Moves the static Enemy position right by speed on each render call, after telling EnemyPath
 * once. Total travel is the first multiple of speed that reaches 60.
 */
package com.gartetec.ratgame.control.EnemyMoves;

import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.states.EnemyPath;

public class MoveEnemyRight implements MoveEnemy {

    boolean isOver = false;
    float howMuch = 60;
    float speed = Const.EnemyNormalSpeed;

    public MoveEnemyRight(){

        EnemyPath.moveEnemyRight();
    }

    @Override
    public void render() {

        Enemy.position.add(speed, 0);
        howMuch -= speed;
        if(howMuch<=0) {
            isOver = true;
        }

    }

    @Override
    public boolean isOver() {
        return isOver;
    }
}
