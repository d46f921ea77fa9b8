/*
 * Tests the enemy worm in live runs and its wave path search, Volna, on hand-built boards. The run
 * tests drive a Harness frame by frame and read shared static state such as gameState,
 * Enemy.position and Player.position. The Volna tests index boards as [column][row] and mark cells
 * 9 for the enemy, 1 for open path and 8 for the player. They then check which step getWay picks
 * and which speed volna() writes into Const.EnemyNormalSpeed.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.Volna;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import org.junit.Test;
import org.junit.runner.RunWith;


import static org.junit.Assert.*;

@RunWith(FreshGameRunner.class)
public class EnemyTest {

    /** Returns where the enemy worm stood on the frame before the run was lost. */
    static Vector2 runUntilLost(Harness h, int maxFrames) {
        // Stays null when maxFrames is zero or the run has already ended before the first frame.
        Vector2 enemy = null;
        for (int i = 0; i < maxFrames && gameState.isGame; i++) {
            // The position is copied before the frame advances. On the frame that ends the run,
            // the returned vector therefore still holds the previous position instead of following
            // the shared vector.
            enemy = Enemy.position.cpy();
            h.frames(1);
        }
        return enemy;
    }

    @Test
    public void wormFollowsTheDugPathAndCatchesThePlayer() {
        Harness h = new Harness();
        h.startRun();
        // Sets cell [3][0] of the earth board to 1, the dug cell the worm is expected to follow.
        EarthBoard.board[3][0] = 1;
        h.steer(2, Const.eatingTime + 22);
        // After steering, the player is expected at x 180, which is the reference for the worm's
        // position checked below.
        assertEquals(180, Player.position.x, 0.01);
        // The 600-frame cap ends the loop if the worm never reaches the player.
        Vector2 enemy = runUntilLost(h, 600);
        assertFalse(gameState.isGame);
        // The worm came in from the right along the dug row.
        assertEquals(0, enemy.y, 1);
        // On the frame before the catch, the worm is expected less than 60 pixels to the right of
        // the player's x of 180.
        assertTrue(enemy.x > 180 && enemy.x < 240);
    }

    @Test
    public void waveSearchStepsTowardsThePlayerAndSpeedsUpOnLongPaths() {
        int[][] board = new int[8][20];
        board[3][0] = 9;
        board[3][1] = 1;
        board[4][1] = 1;
        board[4][2] = 8;
        Volna volna = new Volna(board, 20);
        volna.volna();
        // The enemy is at column 3, row 0, and the path goes down to row 1 and across to the
        // player at column 4, row 2. The first step is way 1, onto the next row.
        assertEquals(1, volna.getWay());
        // volna() also sets the shared enemy speed, and this short route gives speed1.
        assertEquals(Const.speed1, Const.EnemyNormalSpeed, 0);

        board = new int[8][20];
        board[0][0] = 9;
        for (int row = 1; row < 15; row++) board[0][row] = 1;
        // A straight route of 14 path cells runs down column 0 to the player on row 15. It still
        // gives way 1 but raises the speed to speed3.
        board[0][15] = 8;
        volna = new Volna(board, 20);
        volna.volna();
        assertEquals(1, volna.getWay());
        assertEquals(Const.speed3, Const.EnemyNormalSpeed, 0);

        // Sideways: the enemy stands right of the path, so it moves left.
        board = new int[8][20];
        board[5][0] = 9;
        board[4][0] = 1;
        board[4][1] = 8;
        volna = new Volna(board, 20);
        volna.volna();
        // The enemy is at column 5 and the path at column 4 on the same row, so the step is way 3,
        // towards the lower column.
        assertEquals(3, volna.getWay());
    }

    @Test
    public void waveSearchReachesTheLastRowsEdgesAndRunsAgainAfterSetBoard() {
        // The wave runs along the last row to column 7, then to column 0.
        for (int player : new int[]{0, 7}) {
            int[][] board = new int[8][2];
            board[3][0] = 9;
            // Row 1 is all path except the player's column. The loop puts the player at column 0
            // and then at column 7, so both edges of the 8-column board are reached.
            for (int x = 0; x < 8; x++) board[x][1] = x == player ? 8 : 1;
            Volna volna = new Volna(board, 2);
            volna.volna();
            assertEquals(1, volna.getWay());
        }
        // The enemy stands on the last row.
        int[][] board = new int[8][2];
        board[3][1] = 9;
        board[2][1] = 1;
        board[1][1] = 8;
        Volna volna = new Volna(board, 2);
        volna.volna();
        // The enemy is at column 3 on the last row, with the player two columns to its left along
        // that row, so the step is way 3 again.
        assertEquals(3, volna.getWay());

        board = new int[8][20];
        board[0][0] = 9;
        for (int row = 1; row < 15; row++) board[0][row] = 1;
        board[0][15] = 8;
        // setBoard swaps in the 20-row straight route on the same instance. The result must match
        // a fresh Volna: way 1 and speed3.
        volna.setBoard(board, 20);
        volna.volna();
        assertEquals(1, volna.getWay());
        assertEquals(Const.speed3, Const.EnemyNormalSpeed, 0);
    }

    @Test
    public void enemyPathGrowsWithTheDigAndLosesTheRunWithoutAPlayer() {
        // The harness is built only to set up the game and is not kept.
        new Harness();
        EnemyPath.setMine();
        for (int i = 0; i < 4; i++) EnemyPath.moveBot();
        // After setMine and four moveBot calls, the enemy board has 10 rows per column. The player
        // is marked 8 at [4][4], and [4][0] holds open path.
        assertEquals(10, EnemyPath.board[0].length);
        assertEquals(8, EnemyPath.board[4][4]);
        assertEquals(1, EnemyPath.board[4][0]);
        // Turning the player's cell into plain path leaves no player on the board.
        EnemyPath.board[4][4] = 1;
        EnemyPath.moveEnemyBot();
        gameState.isGame = true;
        // With the run marked active, getMove is expected to return -99 and set isLost.
        assertEquals(-99, EnemyPath.getMove());
        assertTrue(gameState.isLost);
    }

    @Test
    public void sideWormCrossingThePlayersRowEndsTheRun() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        // Adds a worm from the left on the player's own row, at the current earth length.
        gameState.wormStack.addLeft((int) Player.position.y, EarthBoard.length);
        // The 300-frame cap keeps the test finite if the worm never arrives.
        runUntilLost(h, 300);
        assertFalse(gameState.isGame);
    }

    @Test
    public void fallingWormsComeDownEveryOpenLaneAfterTheRedAlert() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        // Lanes 1, 2 and 3 are blocked, so the player's lane 4 gets a worm.
        int[] lane = {0};
        // The supplied roll returns 0, then 1, then 2 and so on, one higher on each call.
        Harness.rolls(6, () -> lane[0]++);
        gameState.wormRunStack.setNeed();
        assertTrue(gameState.wormRunStack.isRedNeed);
        // wormRunRedLine is in seconds, and times 60 it gives frames. Stopping two frames short
        // leaves the run going with the worm already moving; for a 2-second line that would be 118
        // frames.
        h.frames((int) (Const.wormRunRedLine * 60) - 2);
        assertTrue(gameState.isGame);
        assertTrue(Enemy.run);
        // Allows up to 120 more frames for the falling worm to reach the player.
        runUntilLost(h, 120);
        assertFalse(gameState.isGame);
    }
}
