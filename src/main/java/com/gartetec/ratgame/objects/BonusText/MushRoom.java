/*
 * Implements a stun trap. While the static Player.rect overlaps this trap's box and the screen is
 * not moving, collision sets Player.stun, hides the sprite and counts a per-instance timer down
 * from Const.MushRoomDuration. Once triggered, later calls keep counting even without contact.
 * When the timer falls below zero the stun is cleared and isNeed turns false. The Rectangle
 * argument itself is not consulted.
 */
package com.gartetec.ratgame.objects.BonusText;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.Player;
import com.gartetec.ratgame.states.Sound;
import com.gartetec.ratgame.states.gameState;

public class MushRoom implements Trap {
    public Vector2 position;
    public boolean isNeed;

    Rectangle rect;
    /**
     * Equals the full duration only before the first contact, so it also serves as the
     * not-yet-triggered flag; with a duration D, the stun ends on the (D+1)th call after
     * triggering, when count reaches -1.
     */
    int count = Const.MushRoomDuration;
    boolean isDraw = true;

    boolean soundPlayed = false;

    public MushRoom(int x, int y) {
        this.position = new Vector2(x, y);
        this.isNeed = true;
        rect = new Rectangle(position.x, position.y, Tex.mushroom.getWidth(), Tex.mushroom.getHeight());
    }

    public void render(SpriteBatch batch) {
        if (isDraw)
            batch.draw(Tex.mushroom, position.x * Tex.mX, position.y * Tex.mY
                    , Tex.mushroom.getWidth() * Tex.mX, Tex.mushroom.getHeight() * Tex.mY);
    }

    public boolean collision(Rectangle enemy) {
        if (Player.rect.overlaps(rect) && !ScreenMove.isNeed()) {
            if (!soundPlayed)
                Sound.mushroom();
            soundPlayed = true;
            Player.stun = true;
            isDraw = false;
            // Runs only on the first triggering call, because count is decremented right after, so
            // the position is pushed onto the stack exactly once.
            if (count == Const.MushRoomDuration) {
                gameState.mushRoomStack.add((int) position.x, (int) position.y);
            }

            count--;
            if (count < 0) {
                Player.stun = false;
                isNeed = false;
            }
            return true;
        } else {
            // once triggered, the stun keeps counting down even after the player leaves
            if (count < Const.MushRoomDuration) {
                count--;
                if (count < 0) {
                    Player.stun = false;
                    isNeed = false;
                }
            }

            return false;
        }
    }

    public void setPosition(int x, int y) {
        this.position = new Vector2(x, y);
        rect.setPosition(x, y);
    }

    public boolean isNeed() {
        return isNeed;
    }

    public Vector2 getPosition() {
        return position;
    }

}
