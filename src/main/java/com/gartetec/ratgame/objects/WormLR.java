/*
 * A worm that enters from off-screen left (side 1) or right (side 2). It activates once the
 * player's y comes within 5 units of its own. It then crosses the screen, clearing earth cells on
 * its row in steps. If its box overlaps the player's hitbox, the game is marked lost.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.EarthBoard;
import com.gartetec.ratgame.states.gameState;

public class WormLR {

	/**
	 * 1 enters from the left, 2 from the right; any other value leaves `position`, `animator` and
	 * `rect` null.
	 */
	int side;
	Vector2 position;
	Animator animator;
	Rectangle rect;
	float speed = Const.wormRLspeedFast, speedNormal = Const.wormRLspeedNormal;
	float count = 0;
	public boolean isActivated = false;
	boolean isMoving = false, isNeed = true;
	/**
	 * `iLen` starts one column outside the board (-1 or 8) and steps inward before each clear, so
	 * the first column cleared is 0 or 7.
	 */
	int taimer = 5, len, row, iLen, earth, startColumn;

	public boolean isNeed() {
		return isNeed;
	}

	public WormLR(int y, int side, int length) {
		this.side = side;
		this.len = length;
		this.row = length;
		if (side == 1) {
			iLen = -1;
			earth = 0;
			startColumn = 0;
			position = new Vector2(-180, y);
			animator = new Animator(Tex.wormLeft, 10, 1, 5);
			rect = new Rectangle(-170, y + 10, 180, 40);
		}
		if (side == 2) {
			iLen = 8;
			earth = 7;
			startColumn = 7;
			position = new Vector2(460, y);
			animator = new Animator(Tex.wormRight, 10, 1, 5);
			rect = new Rectangle(470, y + 10, 180, 40);
		}
	}

	public void update() {
		animator.update();

		// Activation happens only once and sets the clearing row to 7.
		if (Player.position.y > position.y - 5 && Player.position.y < position.y + 5 && !isActivated) {
			isActivated = true;
			row = 7;
			if (side == 1) {
				// The fast speed is used only if, at activation, the player is on the entry side:
				// x < 190 for the left worm or x > 290 for the right one.
				if (Player.position.x < 190) {
					isMoving = true;
				}
			}

			if (side == 2) {
				if (Player.position.x > 290) {
					isMoving = true;
				}
			}
		}
		if (isActivated) {
			// As the board length changes, `row` moves down by one; below 0 the worm is removed.
			if (len != EarthBoard.length) {
				row--;
				len = EarthBoard.length;
				if (row < 0) {
					isNeed = false;
				}
			}
			if (side == 1) {
				if (!isMoving) {
					position.add(speedNormal, 0);
					// The box moves by the same amount as the sprite to stay aligned with its +10
					// offset.
					rect.setPosition(rect.x + speedNormal, rect.y);
				} else {
					position.add(speed, 0);
					rect.setPosition(rect.x + speed, rect.y);

				}
				// Removed once it is far off the opposite side: past 800 going right, or below
				// -200 going left.
				if (position.x > 800) {
					isNeed = false;
				}
			}

			if (side == 2) {
				if (!isMoving) {
					position.add(-speedNormal, 0);
					rect.setPosition(rect.x - speedNormal, rect.y);
				} else {
					position.add(-speed, 0);
					rect.setPosition(rect.x - speed, rect.y);
					count -= speed;

				}
				if (position.x < -200) {
					isNeed = false;
				}
			}
			// clear earth blocks along the worm's row
			taimer--;
			// Runs every 6th update; columns outside the board throw and are ignored by the catch.
			if (taimer < 0) {
				taimer = 5;
				if (side == 1) {
					iLen++;
				} else {
					iLen--;
				}
				try {
					if (!(EarthBoard.board[iLen][row] == 9) && EarthBoard.board[iLen][row] !=0 ) {
						gameState.partGenerator.addAnimationBig(iLen * 60, (int) position.y);
						EarthBoard.board[iLen][row] = 0;
					}
				} catch (Exception e) {
				}
				try {
					if (!(EarthBoard.board[iLen][row] == 9) && EarthBoard.board[iLen][row] != 0) {
						gameState.partGenerator.addAnimationBig(iLen * 60, (int) position.y);
						EarthBoard.board[iLen][row] = 0;
					}
				} catch (Exception e) {
				}
			}
			collision();
		}
	}

	/**
	 * Overlap with the player ends the game as a loss.
	 */
	public void collision() {

		if (Player.rect.overlaps(rect)) {
			gameState.isGame = false;
			gameState.isLost = true;
			isNeed = false;
		}
	}

	public void render(SpriteBatch g) {
		g.draw(animator.getSprite(), position.x * Tex.mX, position.y * Tex.mY, animator.getSprite().getWidth() * Tex.mX,
				animator.getSprite().getHeight() * Tex.mY);
	}

}
