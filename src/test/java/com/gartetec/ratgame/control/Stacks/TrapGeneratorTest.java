/*
 * Tests what digging into special cells does: carrots and papers, mushrooms, treasure and
 * collection pieces, roots, slime, and the rule that a cell holds at most one trap. digInto starts
 * a run with the worm kept in place, writes the given code into column 4, row 1, just under the
 * player, and holds the joystick down long enough to dig it.
 */
package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.FreshGameRunner;
import com.gartetec.ratgame.Harness;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Enemy;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.gameState;
import org.junit.Test;
import org.junit.runner.RunWith;


import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

@RunWith(FreshGameRunner.class)
public class TrapGeneratorTest {

    /** Starts a run with the worm kept away and digs into the cell below, whose code is given. */
    static Harness digInto(int code) {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        EarthBoard.board[4][1] = code;
        // eatingTime frames dig the cell, and the 22 extra frames keep going after the dig
        // finishes.
        h.steer(1, Const.eatingTime + 22);
        return h;
    }

    @Test
    public void carrotAndPaperAddOneAndFlyToTheirSlots() {
        Harness h = digInto(3);
        assertEquals(Const.carrot + 1, Player.carrot);
        SpriteBatch batch = mock(SpriteBatch.class);
        // bonusesMoving draws the picked-up carrot on its flight to the slot.
        gameState.bonusesMoving.render(batch);
        verify(batch).draw(eq(Tex.carrot), anyFloat(), anyFloat(), anyFloat(), anyFloat());

        // Code -2, one row further down, is the paper cell.
        EarthBoard.board[4][2] = -2;
        h.steer(1, Const.eatingTime + 25);
        assertEquals(Const.paper + 1, Player.paper);
    }

    @Test
    public void mushroomStunsThePlayerForItsDurationThenLetsGo() {
        Harness h = digInto(-1);
        assertTrue(Player.stun);
        // After MushRoomDuration frames the stun is over.
        h.frames(Const.MushRoomDuration);
        assertFalse(Player.stun);
    }

    @Test
    public void treasureRollGivesPointsOrACollectionPiece() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        int[] roll = {70};
        // Every nextInt(100) returns roll[0], so the test chooses each treasure outcome: 70 gives
        // points and 5 gives a collection piece.
        Harness.rolls(100, () -> roll[0]);
        EarthBoard.board[4][1] = -7;
        h.steer(1, Const.eatingTime + 25);
        // 2 points come from the opening block and row 1, and 5 from the treasure.
        assertEquals(2 + 5, Player.score);
        roll[0] = 5;
        EarthBoard.board[4][2] = -44;
        h.steer(1, Const.eatingTime + 25);
        // Code -44 with roll 5 stores one glasses piece in the preferences and adds only the point
        // for the row.
        assertEquals(1, gameState.prefs.getInteger("glasses"));
        assertEquals(2 + 5 + 1, Player.score);
    }

    @Test
    public void aCellAlreadyHoldingATrapGetsNoSecond() {
        Harness h = new Harness();
        h.startRun();
        EarthBoard.board[4][1] = 3;
        // The second playerBot call finds the first call's trap through isTrapHere and adds none.
        // (240, -60) is the cell below the player, and (240, -120) the one below that.
        EarthBoard.playerBot();
        EarthBoard.playerBot();
        assertTrue(TrapGenerator.isTrapHere(240, -60));
        assertFalse(TrapGenerator.isTrapHere(240, -120));
        SpriteBatch batch = mock(SpriteBatch.class);
        gameState.trapGenerator.render(batch);
        verify(batch, times(1)).draw(eq(Tex.carrot), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    public void dugRootsFreezeTheWormThatCrossesThemAndAFrozenWormIsHarmless() {
        Harness h = digInto(2);
        // The worm is placed on the dug root cell. It freezes on the next frame, and the run goes
        // on while it is frozen.
        Enemy.position.set(240, -60);
        h.frames(1);
        assertTrue(Enemy.freez);
        assertTrue(gameState.isGame);
        // Once EnemyFreezRoot frames have passed, the freeze wears off and within two more frames
        // the run has ended.
        h.frames(Const.EnemyFreezRoot + 2);
        assertFalse(Enemy.freez);
        assertFalse(gameState.isGame);
    }

    @Test
    public void steppedOnSlimeSlidesAlongItsRowAndFreezesTheWorm() {
        Harness h = new Harness();
        h.startRunWithoutTheWorm();
        // Slime is added at the player's own position with 0 as its last argument.
        gameState.soplyaStack.add((int) Player.position.x, (int) Player.position.y, 0);
        h.frames(1);
        // The worm is set three slime steps along the same row. Three frames later the slime has
        // reached it, setting both freez and soplya.
        Enemy.position.set(Player.position.x + Const.soplyaSpeed * 3, Player.position.y);
        h.frames(3);
        assertTrue(Enemy.freez);
        assertTrue(Enemy.soplya);
    }
}
