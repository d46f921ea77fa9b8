/*
 * A board object that waits in place until the player steps onto it. Once triggered, it slides
 * horizontally, bouncing between x = 0 and x = 420. Every few updates it clears earth cells on its
 * row, working outward from its starting column. Touching the enemy freezes the enemy. `isNeed`
 * turning false tells the owner to drop the object.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

public class Soplya {

    public Vector2 position;
    Animator animatorK, animatorM;
    /**
     * `isMoving` false means waiting for the player; `isNeed` false means remove.
     */
    public boolean isMoving, isNeed = true;
    int taimer = 5;
    /**
     * `row` is the board row being cleared; `len` is the last seen `EarthBoard.length`; `iLen` is
     * how far from `startColumn` clearing has reached. The start column is `x/60`, so x = 150
     * gives column 2.
     */
    int row, len, iLen, startColumn;
    public int speedX = Const.soplyaSpeed;
    public Soplya(int x, int y, int length) {
        this.row = length;
        this.len = length;
        iLen = 0;
        startColumn = x/60;
        position = new Vector2(x, y);
        animatorM = new Animator(Tex.soplya, 4, 1, 6);
        animatorK = new Animator(Tex.soplyVK, 10, 1, 6);

    }

    public void update() {
        animatorM.update();
        // While waiting, only the player trigger is checked and the idle animation plays.
        if (!isMoving) {
            collisionPlayer();
            animatorK.update();
        } else {
            // Each change in `EarthBoard.length` moves `row` down by one. Once `row` drops below
            // 0, the object is flagged for removal.
            if (len != EarthBoard.length){
                row--;
                len = EarthBoard.length;
                if(row < 0) isNeed = false;
            }
            animatorM.update();
            collisionEnemy();
            position.x += speedX;
            // Clamps at either edge and reverses the horizontal speed, making it bounce.
            if (position.x > 420) {
                position.x = 420;
                speedX *= -1;
            }
            if (position.x < 0) {
                position.x = 0;
                speedX *= -1;
            }
            // Fires every 6th update (5 counts down to -1) and widens by one column each time:
            // first startColumn±1, then ±2, and so on.
            taimer--;
            if (taimer < 0) {
                taimer = 5;
                iLen++;
                try {
                    // Cells holding 9 or 0 are left as they are; any other cell spawns a large
                    // particle at column*60 and is set to 0. Indexes beyond the board throw and
                    // are swallowed, so clearing on that side simply stops.
                    if(!(EarthBoard.board[startColumn + iLen][row] == 9) && !(EarthBoard.board[startColumn + iLen][row] == 0) ) {
                        System.out.println(EarthBoard.board[startColumn + iLen][row]);
                        gameState.partGenerator.addAnimationBig((startColumn + iLen) * 60, (int) position.y);
                        EarthBoard.board[startColumn + iLen][row] = 0;
                    }
                } catch (Exception e) {}
                try {
                    // Same clearing as above, mirrored to the left of the start column.
                    if(!(EarthBoard.board[startColumn - iLen][row] == 9) && !(EarthBoard.board[startColumn - iLen][row] == 0)) {
                        gameState.partGenerator.addAnimationBig((startColumn - iLen) * 60, (int) position.y);
                        EarthBoard.board[startColumn - iLen][row] = 0;
                    }
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Triggers when the player is within 5 units on both axes. It then starts clearing at row 7,
     * whatever `length` was given.
     */
    public void collisionPlayer() {
        if (Player.position.y >= position.y - 5 && Player.position.y <= position.y + 5) {
            if (Player.position.x >= position.x - 5 && Player.position.x <= position.x + 5) {
                Sound.soplya();
                row = 7;
                isMoving = true;

            }
        }
    }

    /**
     * Uses a wider 10-unit window. On contact it sets both enemy flags and removes itself.
     */
    public void collisionEnemy() {
        if (Enemy.position.y >= position.y - 10 && Enemy.position.y <= position.y + 10) {
            if (Enemy.position.x >= position.x - 10 && Enemy.position.x <= position.x + 10) {
                Enemy.soplya = true;
                Enemy.freez = true;
                isNeed = false;
            }
        }
    }

    public void render(SpriteBatch g) {
        if (isMoving) {
            g.draw(animatorM.getSprite(), position.x * Tex.mX, position.y * Tex.mY, animatorM.getSprite().getWidth() * Tex.mX,
                    animatorM.getSprite().getHeight() * Tex.mY);
        } else {
            g.draw(animatorK.getSprite(), position.x * Tex.mX, position.y * Tex.mY, animatorK.getSprite().getWidth() * Tex.mX,
                    animatorK.getSprite().getHeight() * Tex.mY);
        }
    }

}
