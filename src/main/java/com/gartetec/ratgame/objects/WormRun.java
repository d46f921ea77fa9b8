/*
 * A worm that falls straight down at a random speed and ends the game on contact with the player.
 * It removes itself after 170 updates or on that contact.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.gameState;

public class WormRun {

	public Vector2 position;
	public Rectangle rect;
	public boolean isNeed = true;
	int taimer;
	float speedY;

	public WormRun(int x, int y) {
		position = new Vector2(x, y);
		// A 50x50 box inset 5 units from the sprite corner.
		rect = new Rectangle(position.x + 5, position.y + 5, 50, 50);
		taimer = 170;
		// `nextFloat` is in [0, 1), so the fall speed is between 7 and 8 units per update.
		speedY = Tex.random.nextFloat() + 7;
	}

	public void update() {
		taimer--;
		if (taimer <= 0) {
			taimer = 170;
			isNeed = false;
		}
		position.y -= speedY;
		// The box moves by the same amount as the sprite so the two stay aligned.
		rect.setPosition(rect.x, rect.y - speedY);
		collision();
	}

	public void render(SpriteBatch g) {
		g.draw(Tex.animWormDown.getSprite(), position.x * Tex.mX, position.y * Tex.mY,
				Tex.animWormDown.getSprite().getWidth() * Tex.mX, Tex.animWormDown.getSprite().getWidth() * Tex.mY);
	}

	public void collision() {
		if (rect.overlaps(Player.rect)) {
			gameState.isGame = false;
			gameState.isLost = true;
			isNeed = false;
		}
	}

}
