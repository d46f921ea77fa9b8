/*
 * Player state lives in static fields that other game objects read directly: the hazards test
 * `Player.position` and `Player.rect`. The constructor resets those statics, so it must run before
 * any static move method, which uses `position`. The static `go*` methods move `position` within
 * rough bounds and set the facing in `way`. Each frame `update` runs the one-time opening
 * sequence, syncs the hitbox and advances the animator for the current facing. `render` then draws
 * the matching sprite and any accessory overlays, scaled by `Tex.mX`/`Tex.mY`.
 */
package com.gartetec.ratgame.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.MovePlayerPack.EatingBlock;
import com.gartetec.ratgame.control.MovePlayerPack.ScreenMove;
import com.gartetec.ratgame.control.helpClasses.Animator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.states.gameState;

public class Player {

    /**
     * Facing selector: 1 is down, 2 is left and 3 is right; `getModel`, `update` and `render` all
     * branch on it.
     */
    public static int way = 1;
    public static boolean stun = false;
    /**
     * A 20x20 hitbox offset 20 units into the sprite; the worms test overlap against it to end the
     * game.
     */
    public static Rectangle rect;
    public static int paper = Const.paper, carrot = Const.carrot;
    public static int score = 0;
    /**
     * Each accessory flag is turned on by its setter below and makes `render` draw the matching
     * overlay. `isStart` gates the opening sequence in `update`.
     */
    public static boolean isGlassNeed = false, isYciNeed = false, isHFNeed = false, isStart = true;
    public static Vector2 position;

    /**
     * Counts down by frame time during the opening sequence and is set to 1 when that sequence
     * ends.
     */
    double t = 0.8;
    OrthographicCamera camera;
    /**
     * Static so that `resume` can rebuild them without an instance.
     */
    static Animator animatorLeft, animatorRight, animatorDown, animatorStun;

    public static void setYci() {
        isYciNeed = true;
    }

    public static void setHF() {
        isHFNeed = true;
    }

    public static void setGlasses() {
        isGlassNeed = true;
    }

    /**
     * All shared statics are reset here, so a new `Player` restarts supplies from `Const` and puts
     * the player at (240, 60).
     */
    public Player(OrthographicCamera camera) {
        this.camera = camera;
        paper = Const.paper;
        carrot = Const.carrot;
        position = new Vector2(240, 60);
        animatorStun = new Animator(Tex.playerStun, 6, 1, 4);
        animatorDown = new Animator(Tex.playerDown, 10, 1, 4);
        animatorLeft = new Animator(Tex.playerLeft, 10, 1, 4);
        animatorRight = new Animator(Tex.playerRight, 10, 1, 4);
        // With the start position this gives a hitbox at (260, 80).
        rect = new Rectangle(position.x + 20, position.y + 20, 20, 20);
    }

    EatingBlock eb;

    /**
     * Stun takes precedence over facing: a stunned player always shows the stun animation.
     */
    public Sprite getModel() {
        if (stun) {
            return animatorStun.getSprite();
        } else {
            if (way == 1) {
                return animatorDown.getSprite();
            } else if (way == 2) {
                return animatorLeft.getSprite();
            } else if (way == 3) {
                return animatorRight.getSprite();
            }

        }
        return null;

    }

    /**
     * `way` changes only while `gameState.isGame`, so moves outside play keep the current sprite.
     * The bound is checked before adding. For example, at x = 2 a step of -5 gives -3, and only
     * the next call is blocked.
     */
    public static void goLeft(float x) {
        if (gameState.isGame) {
            way = 2;
        }
        if (position.x >= 0) {
            position.add(x, 0);
        }


    }

    /**
     * The 420 limit is checked before adding, so one step can carry x past 420 before further
     * right moves stop.
     */
    public static void goRight(float x) {
        if (gameState.isGame) {
            way = 3;
        }
        if (position.x <= 420) {
            position.add(x, 0);
        }


    }

    /**
     * Has no bound and always switches the facing to down.
     */
    public static void goBot(float y) {
        way = 1;
        position.add(0, y);

    }

    /**
     * y = 60 is the ceiling. From y = 58 a step of 5 reaches 63, and the next call snaps y back to
     * 60.
     */
    public static void goUp(float y) {
        if (position.y < 60) {
            position.add(0, y);

        } else {
            position.set(position.x, 60);


        }

    }

    public void update() {
        // The opening sequence waits for `ScreenMove.isReady`. It then creates one
        // `EatingBlock(1)` lazily and updates it each frame. When it reports ready, the block is
        // dropped and `isStart` is cleared so the sequence does not repeat.
        if (isStart && gameState.isGame) {
            t -= Gdx.graphics.getDeltaTime();

            if (ScreenMove.isReady) {

                if (eb == null) {
                    eb = new EatingBlock(1);
                }
                eb.update();
                if (eb.ready) {
                    eb = null;
                    isStart = false;
                    t = 1;
                }
            }


        }
        // Done every frame because the move methods change only `position`, not the hitbox.
        rect.setPosition(position.x + 20, position.y + 20);
        // While stunned, the stun animator advances in addition to the one for the current facing.
        if (stun) {
            animatorStun.update();
        }
        if (way == 1) {
            animatorDown.update();
        }
        if (way == 2) {
            animatorLeft.update();
        }
        if (way == 3) {
            animatorRight.update();
        }

    }

    public void render(SpriteBatch g) {

        // The screen position and size are both scaled by the `Tex` factors.
        g.draw(getModel(), position.x * Tex.mX, position.y * Tex.mY, getModel().getWidth() * Tex.mX,
                getModel().getHeight() * Tex.mY);

        // While stunned, overlays use fixed offsets and the down-facing textures regardless of
        // `way`.
        if (stun) {
            if (stun && isYciNeed) {
                g.draw(Tex.yci, (position.x + 7) * Tex.mX, (position.y - 4) * Tex.mY, Tex.yci.getWidth() * Tex.mX,
                        Tex.yci.getHeight() * Tex.mY);
            }
            if (stun && isHFNeed) {
                g.draw(Tex.hfDown, (position.x + 2) * Tex.mX, (position.y + 25) * Tex.mY, Tex.hfDown.getWidth() *
                                Tex.mX,
                        Tex.hfDown.getHeight() * Tex.mY);
            }
            if (stun && isGlassNeed) {
                g.draw(Tex.glassDown, (position.x + 5) * Tex.mX, (position.y + 5) * Tex.mY, Tex.glassDown.getWidth()* Tex.mX,
                        Tex.glassDown.getHeight() * Tex.mY);
            }

        } else {
            // When not stunned, each overlay's texture and offset depend on the facing. For
            // example, `yci` sits at x+7 facing down but at x+40 facing right.
            if (isYciNeed) {
                if (way == 1) {
                    g.draw(Tex.yci, (position.x + 7) * Tex.mX, (position.y + 2) * Tex.mY, Tex.yci.getWidth() * Tex.mX,
                            Tex.yci.getHeight() * Tex.mY);
                }
                if (way == 2) {
                    g.draw(Tex.yciLeft, (position.x + 8) * Tex.mX, (position.y + 2) * Tex.mY, Tex.yciLeft.getWidth() * Tex.mX,
                            Tex.yciLeft.getHeight() * Tex.mY);
                }
                if (way == 3) {
                    g.draw(Tex.yciRight, (position.x + 40) * Tex.mX, (position.y + 2) * Tex.mY, Tex.yciRight.getWidth() * Tex.mX,
                            Tex.yciRight.getHeight() * Tex.mY);
                }
            }
            if (isHFNeed) {
                if (way == 1) {
                    g.draw(Tex.hfDown, (position.x + 2) * Tex.mX, (position.y + 20) * Tex.mY, Tex.hfDown.getWidth() * Tex.mX,
                            Tex.hfDown.getHeight() * Tex.mY);
                }
                if (way == 2) {
                    g.draw(Tex.hfLeft, (position.x + 20) * Tex.mX, (position.y + 20) * Tex.mY, Tex.hfLeft.getWidth() * Tex.mX,
                            Tex.hfLeft.getHeight() * Tex.mY);
                }
                if (way == 3) {
                    g.draw(Tex.hfRight, (position.x + 15) * Tex.mX, (position.y + 20) * Tex.mY, Tex.hfRight.getWidth() * Tex.mX,
                            Tex.hfRight.getHeight() * Tex.mY);
                }
            }
            if (isGlassNeed) {
                if (way == 1) {
                    g.draw(Tex.glassDown, (position.x + 5) * Tex.mX, (position.y + 10) * Tex.mY, Tex.glassDown.getWidth() * Tex.mX,
                            Tex.glassDown.getHeight() * Tex.mY);
                }
                if (way == 2) {
                    g.draw(Tex.glassLeft, (position.x + 5) * Tex.mX, (position.y + 10) * Tex.mY, Tex.glassLeft.getWidth() * Tex.mX,
                            Tex.glassLeft.getHeight() * Tex.mY);
                }
                if (way == 3) {
                    g.draw(Tex.glassRight, (position.x + 30) * Tex.mX, (position.y + 10) * Tex.mY, Tex.glassRight.getWidth() * Tex.mX,
                            Tex.glassRight.getHeight() * Tex.mY);
                }
            }

        }
    }

    /**
     * Rebuilds only the three direction animators from `Tex`; the stun animator is kept.
     */
    public static void resume() {
        animatorRight.dispose();
        animatorLeft.dispose();
        animatorDown.dispose();
        animatorDown = new Animator(Tex.playerDown, 10, 1, 4);
        animatorLeft = new Animator(Tex.playerLeft, 10, 1, 4);
        animatorRight = new Animator(Tex.playerRight, 10, 1, 4);
    }

}
