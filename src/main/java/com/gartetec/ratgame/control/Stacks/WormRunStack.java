/*
 * Runs a worm wave in two phases. setNeed arms it and picks three blocked lanes. update counts a
 * red warning down while renderRed draws alerts over the open lanes, then spawns one WormRun per
 * open lane; once all have finished it resets the state and calls Enemy.newTime. Enemy.run stays
 * true for the whole wave.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.objects.WormRun;
import com.gartetec.ratgame.states.gameState;

import java.util.Vector;

public class WormRunStack {

    /**
     * This is static, so every instance shares the remaining warning time.
     */
    static double taimer = Const.wormRunRedLine;
    public boolean  isNeed = false,isRedNeed = false,check = false;
    int blockedLane1 = -1, blockedLane2 = -1, blockedLane3 = -1;
    Vector<WormRun> wormRuns;

    public WormRunStack() {
        wormRuns = new Vector<WormRun>();
    }

    public void add(int x,int y){
        if(wormRuns.size() == 0) {
            // Eight 60-unit lanes minus three blocked ones gives five worms, spawned 300 units
            // above the player; check records that the wave has started.
            for (int i = 0; i < 8; i++)
                if (i != blockedLane1 && i != blockedLane2 && i != blockedLane3)
                    wormRuns.add(new WormRun(i * 60, (int) Player.position.y + 300));
            check = true;
        }
    }

    public void setNeed(){
        if(!isNeed){
            isNeed = true;
            isRedNeed = true;
            taimer = Const.wormRunRedLine;
            if(gameState.isMusic) Gdx.input.vibrate(new long[] { 0, 200, 200, 200 }, -1);
            // Blocked lanes come from 1 to 6, so the edge lanes 0 and 7 stay open; the -1 values
            // force the first draw.
            while (blockedLane1 == blockedLane2 ||
                    blockedLane1 == blockedLane3 ||
                    blockedLane2 == blockedLane3){
                blockedLane1 = Tex.random.nextInt(6) + 1;
                blockedLane2 = Tex.random.nextInt(6) + 1;
                blockedLane3 = Tex.random.nextInt(6) + 1;
            }
           }

    }

    public void update(){
        Tex.animWormDown.update();

        if(isNeed){

            // This runs before the spawn step, so an emptied wave is closed before add could
            // launch a new one on the same frame.
            if(check && wormRuns.size() == 0){
                Enemy.run = false;
                Enemy.newTime();
                isRedNeed = false;
                isNeed = false;
                check = false;
                taimer = Const.wormRunRedLine;
                blockedLane1 = -1; blockedLane2 = -1; blockedLane3 = -1;
            }

            //Red
            if(isNeed && taimer > 0){
                Enemy.run = true;
                taimer -= Gdx.graphics.getDeltaTime();
            }
            // add is called every frame after the warning, but it only spawns while the vector is
            // empty.
            if(taimer <= 0){
                Enemy.run = true;
                isRedNeed = false;
                add(1, 2);
            }

        }

        for (int i = 0; i <wormRuns.size() ; i++) {
            wormRuns.get(i).update();
            if(!wormRuns.get(i).isNeed) wormRuns.remove(i--);
        }
    }

    public void renderRed(SpriteBatch batch){
        if(isRedNeed)
            for (int i = 0; i < 8; i++){
                if(i!=blockedLane1 && i!= blockedLane2 && i!=blockedLane3 ) {
                    // One alert per open lane is placed at 800 minus the texture height, scaled by
                    // the Tex factors.
                    batch.draw(Tex.redAlert, Tex.mX * (i * 60), Tex.mYP * (800 - Tex.redAlert.getHeight()),
                            Tex.mX * Tex.redAlert.getWidth(),Tex.mYP * Tex.redAlert.getHeight());
                }
            }

    }

    public void render(SpriteBatch batch){
        for (int i = 0; i <wormRuns.size() ; i++) {
            wormRuns.get(i).render(batch);
        }
    }
}
