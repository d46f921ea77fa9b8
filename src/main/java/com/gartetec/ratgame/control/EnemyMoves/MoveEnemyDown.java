/*
 * Moves the static Enemy position down by speed on each render call, after telling EnemyPath once
 * at construction, and finishes when the 60-unit budget is used up.
 */
package com.gartetec.ratgame.control.EnemyMoves;

import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.states.EnemyPath;

public class MoveEnemyDown implements MoveEnemy {

    boolean isOver = false;
    float howMuch = 60;
    float speed = Const.EnemyNormalSpeed;

    public MoveEnemyDown(){

        EnemyPath.moveEnemyBot();
    }

    @Override
    public void render() {

        Enemy.position.add(0, -speed);
        howMuch-=speed;

        if(howMuch<=0) {
            isOver = true;
        }

    }

    @Override
    public boolean isOver() {
        return isOver;
    }
}
