package com.gartetec.ratgame.control.Stacks;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gartetec.ratgame.objects.BonusText.Trap;
import com.gartetec.ratgame.objects.Enemy;

import java.util.Vector;

public class TrapGenerator {

    /**
     * Static and replaced by each constructor, so isTrapHere answers for the newest generator.
     */
    static Vector<Trap> traps;

    public TrapGenerator() {
        traps = new Vector<Trap>();
    }

    public void addTrap(Trap trap) {
        traps.add(trap);
    }

    /**
     * True when a held trap stands at exactly this x and y.
     */
    public static boolean isTrapHere(int x, int y) {
        for (int i = 0; i < traps.size(); i++) {
            if (traps.get(i).getPosition().x == x && traps.get(i).getPosition().y == y) return true;
        }
        return false;
    }

    public void update() {
        // Each trap tests the enemy's rectangle or Player.rect itself. Going backwards keeps
        // removal by index safe.
        for (int i = traps.size() - 1; i >= 0; i--) {
            traps.get(i).collision(Enemy.rect);
            if (!traps.get(i).isNeed()) traps.remove(i);
        }
    }

    public void render(SpriteBatch batch) {
        for (int i = 0; i < traps.size(); i++) {
            traps.get(i).render(batch);
        }
    }
}
