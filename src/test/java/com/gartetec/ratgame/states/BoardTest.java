/*
 * Tests EarthBoard: what blocks digging, scoring per row, how the board grows, how new rows are
 * made and shifted in, item chances, and the depth-based difficulty. count tallies cells with a
 * given code in one row of the 8-column board. noChances zeroes every chance so generated rows are
 * plain. rollsOf201 pins every 0..200 roll.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.MovePlayerPack.EatingBlock;
import com.gartetec.ratgame.control.Stacks.FireFlyGenerator;
import com.gartetec.ratgame.objects.Player;
import org.junit.Test;
import org.junit.runner.RunWith;


import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.*;

@RunWith(FreshGameRunner.class)
public class BoardTest {

    static int count(int row, int code) {
        int n = 0;
        // board is indexed [column][row].
        for (int i = 0; i < 8; i++) if (EarthBoard.board[i][row] == code) n++;
        return n;
    }

    static void noChances() {
        EarthBoard.soplyaChance = EarthBoard.treasureChance = EarthBoard.wormChance = EarthBoard.mushroomChance =
                EarthBoard.rootChance = EarthBoard.carrotChance = EarthBoard.paperChance = 0;
    }

    /** Every 0..200 roll of the board's generators gives value. */
    static void rollsOf201(int value) {
        // nextInt(201) returns values from 0 to 200, and every one of them is pinned here.
        Harness.rolls(201, () -> value);
    }

    @Test
    public void stonesAndTheBoardsEdgeBlockDigging() {
        Harness h = new Harness();
        h.startRun();
        // Code 4 is stone. Stone below and to the left of the player at (4, 0) makes both steer
        // moves fail.
        EarthBoard.board[4][1] = 4;
        EarthBoard.board[3][0] = 4;
        h.steer(1, 60);
        h.steer(2, 60);
        assertEquals(new Vector2(4, 0), EarthBoard.getPlayer());
        // A blocked way returns 10000, both for stone and for the board's edge. An open way
        // returns the frames needed to dig, as playerRight shows with eatingTime.
        assertEquals(10000, EarthBoard.playerBot());

        EarthBoard.board[4][0] = 0;
        EarthBoard.setPlayer(0, 0);
        EarthBoard.board[1][0] = 1;
        assertEquals(10000, EarthBoard.playerLeft());
        assertEquals(Const.eatingTime, EarthBoard.playerRight());
        // Way 2 is left, as in Harness.steer. Against the left edge the block is ready after a
        // single update and the player does not move.
        EatingBlock left = new EatingBlock(2);
        left.update();
        assertTrue(left.ready);
        assertEquals(new Vector2(0, 0), EarthBoard.getPlayer());
        EarthBoard.board[0][0] = 0;
        EarthBoard.setPlayer(7, 0);
        // Column 7 is the right edge.
        assertEquals(10000, EarthBoard.playerRight());
    }

    @Test
    public void eachRowDownScoresOneAndFromTheEighthTheBoardAddsARow() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        noChances();
        // Fifteen earth cells under the player let the held drag dig without stopping.
        for (int row = 1; row < 16; row++) EarthBoard.board[4][row] = 1;
        h.press(240, 600);
        // Drags one frame at a time until the score reaches 9, with a cap of 400 frames.
        for (int i = 0; i < 400 && Player.score < 9; i++) h.drag(240, 680, 1);
        h.release();
        assertEquals(9, Player.score);
        // Score 9 is the opening block plus 8 rows, which would put the player at row 8. Two added
        // rows, each shifting the board up by one, leave it at row 6, matching length 2.
        assertEquals(2, EarthBoard.length);
        assertEquals(new Vector2(4, 6), EarthBoard.getPlayer());
    }

    @Test
    public void newRowsShiftUpAndAlternateEarthAndStoneRowsWithGaps() {
        new Harness();
        noChances();
        int[] before = new int[8];
        // Row 15 is the bottom row, and after generateString its contents must have moved up to
        // row 14.
        for (int i = 0; i < 8; i++) before[i] = EarthBoard.board[i][15];
        EarthBoard.generateString();
        for (int i = 0; i < 8; i++) assertEquals(before[i], EarthBoard.board[i][14]);
        // With all chances at zero, the first new row is all earth. The next is a stone row with 2
        // or 3 gaps of earth.
        assertEquals(8, count(15, 1));
        EarthBoard.generateString();
        assertEquals(2, EarthBoard.length);
        int stones = count(15, 4);
        assertTrue(stones == 5 || stones == 6);
        assertEquals(8 - stones, count(15, 1));
    }

    @Test
    public void itemChancesHitOnTheTopValuesOfTheirRollAndRootsOnlyOnStoneRows() {
        new Harness();
        noChances();
        EarthBoard.carrotChance = 3;
        // With carrotChance 3, roll 197 misses and roll 198 hits, so the hits are the top three
        // values 198, 199 and 200. The first row made here is earth, the second stone.
        rollsOf201(197);
        EarthBoard.generateString();
        assertEquals(0, count(15, 3));
        rollsOf201(198);
        EarthBoard.generateString();
        // Every cell shares the same pinned roll, so on a hit each non-stone cell of that stone
        // row holds a carrot.
        assertEquals(8, count(15, 3) + count(15, 4));
        EarthBoard.carrotChance = 0;
        EarthBoard.rootChance = 3;
        // With the roll still 198, the earth row gets no roots and the following stone row turns
        // all its gaps into roots.
        EarthBoard.generateString();
        assertEquals(0, count(15, 2));
        EarthBoard.generateString();
        assertEquals(8, count(15, 2) + count(15, 4));
        assertTrue(count(15, 2) >= 2);
    }

    @Test
    public void wormRowsAreStoneRowsWithTwoGapsAroundTheRowWhereASideWormStarts() {
        Harness h = new Harness();
        noChances();
        EarthBoard.wormChance = 1;
        // Roll 200 with wormChance 1 makes a worm row. The next three rows are stone with two
        // gaps, earth, and stone with two gaps again.
        rollsOf201(200);
        EarthBoard.generateString();
        EarthBoard.wormChance = 0;
        EarthBoard.generateString();
        assertEquals(6, count(15, 4));
        EarthBoard.generateString();
        assertEquals(8, count(15, 1));
        EarthBoard.generateString();
        assertEquals(6, count(15, 4));
        SpriteBatch batch = mock(SpriteBatch.class);
        gameState.wormStack.render(batch);
        verify(batch).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // The side worm was drawn by wormStack, and isWorm is cleared once the worm rows are done.
        assertFalse(EarthBoard.isWorm);
    }

    @Test
    public void fireflyRowIsStoneWithTheMatchingColourAsTreasureAndTheOthersAsMushrooms() {
        Harness h = new Harness();
        noChances();
        // A sequence cut short by a new board starts from its first row next time.
        h.state().fireFlyGenerator.generate();
        while (EarthBoard.countLight > 2) EarthBoard.generateString();
        new EarthBoard();
        h.state().fireFlyGenerator.generate();
        // At most six rows are made before the firefly row has to appear.
        for (int row = 0; row < 6 && count(15, -44) == 0; row++) EarthBoard.generateString();
        assertEquals(1, count(15, -44));
        assertEquals(2, count(15, -45));
        // Five stones plus the three firefly cells fill all 8 columns.
        assertEquals(5, count(15, 4));
        int[] positions = {FireFlyGenerator.firePos1, FireFlyGenerator.firePos2, FireFlyGenerator.firePos3};
        int[] colours = {FireFlyGenerator.fireColor1, FireFlyGenerator.fireColor2, FireFlyGenerator.fireColor3};
        // firePosN is the column of firefly N. The cell whose colour equals chosenColor holds
        // treasure code -44, and the other two hold mushroom code -45.
        for (int k = 0; k < 3; k++)
            assertEquals(colours[k] == FireFlyGenerator.chosenColor ? -44 : -45, EarthBoard.board[positions[k]][15]);
        EarthBoard.generateString();
        EarthBoard.generateString();
        // Two rows after the firefly row, isLight is false again.
        assertFalse(EarthBoard.isLight);
    }

    @Test
    public void deeperRunsRaiseTheChances() {
        Harness h = new Harness();
        // Each update sets the chances from the current EarthBoard.length. The test steps length
        // through 0, 40, 90 and 170 and checks the chances and MushRoomDuration that result.
        MakeHarder makeHarder = h.state().makeHarder;
        makeHarder.update();
        assertEquals(0, EarthBoard.wormChance);
        EarthBoard.length = 40;
        makeHarder.update();
        assertEquals(5, EarthBoard.wormChance);
        assertEquals(2, EarthBoard.mushroomChance);
        EarthBoard.length = 90;
        makeHarder.update();
        assertEquals(13, EarthBoard.wormChance);
        assertEquals(80, Const.MushRoomDuration);
        EarthBoard.length = 170;
        makeHarder.update();
        assertEquals(8, EarthBoard.treasureChance);
        assertEquals(6, EarthBoard.mushroomChance);
    }
}
