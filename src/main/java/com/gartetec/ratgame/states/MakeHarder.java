/*
 * Sets the spawn chances and speeds in Const from EarthBoard.length, then calls
 * EarthBoard.reUpdate and Enemy.reUpdate so the new values take effect. Only the first matching
 * band applies. Bands from 200 upward set nothing, so the values from the last band reached stay
 * in force. For example, at length 60 only speed1, wormChance and soplyaChance change, and every
 * other value keeps what earlier calls set.
 */
package com.gartetec.ratgame.states;

import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.objects.Enemy;

public class MakeHarder {

    public void update() {
        // Below 30, wormChance is 0, so worms only appear from the second band on.
        if (EarthBoard.length < 30) {
            Const.paperChance = 3;
            Const.carrotChance = 4;
            Const.mushroomChance = 1;
            Const.rootChance = 4;
            Const.wormChance =0;
            Const.soplyaChance = 1;

            Const.wormRunRedLine = 3;


        }
        else if (EarthBoard.length < 50) {
            Const.paperChance = 3;
            Const.carrotChance = 4;
            Const.mushroomChance = 2;
            Const.soplyaChance = 2;
            Const.wormChance = 5;

            Const.rootChance = 5;
        }
        else if (EarthBoard.length < 80) {

            Const.speed1 = 1.82f;
            Const.wormChance = 8;

            Const.soplyaChance = 3;
        }
        else if (EarthBoard.length < 100) {

            Const.wormRunRedLine = 3;
            Const.MushRoomDuration = 80;

            Const.wormChance = 13;

            Const.paperChance = 3;
            Const.carrotChance = 3;
            Const.soplyaChance = 3;

            Const.rootChance = 4;
        }
        else if (EarthBoard.length < 150) {
            Const.carrotSPEED = 5;
            Const.paperChance = 4;
            Const.carrotChance = 4;
            Const.rootChance = 5;
            Const.speed1 = 1.94f;
            Const.speed2 = 2.223f;

            Const.wormRunRedLine = 2;

        }
        else if (EarthBoard.length < 200) {
            Const.rootChance = 5;
            Const.paperChance = 4;
            Const.carrotChance = 4;
            Const.mushroomChance = 6;
            Const.treasureChance = 8;
        }
        else if (EarthBoard.length < 300) {

        }
        else if (EarthBoard.length < 400) {

        }
        else if (EarthBoard.length < 500) {

        }

        // Runs on every call whatever the band, even when no constant changed.
        EarthBoard.reUpdate();
        Enemy.reUpdate();
    }
}
