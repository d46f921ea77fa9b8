/*
 * Keeps a scrolling grid of eight columns by sixteen rows of integer cell codes in static state,
 * adds new bottom rows as play moves down, and reports what the player hits when moving down, left
 * or right. The constructor fills the whole grid. Each later generateString call shifts every
 * column up by one, writes a fresh row 15 and increments length, so row j sits at world y (length
 * + j) * -60. Rows alternate through emptyString between plain earth rows and stone rows, and worm
 * and firefly sequences take over several rows in turn. Item generators then fill the earth left
 * in row 15, the player* methods turn the neighbouring cell into a cost and usually a trap object,
 * and render draws the grid.
 */
package com.gartetec.ratgame.states;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.gartetec.ratgame.control.Const;
import com.gartetec.ratgame.control.Stacks.FireFlyGenerator;
import com.gartetec.ratgame.control.Stacks.TrapGenerator;
import com.gartetec.ratgame.control.helpClasses.Tex;
import com.gartetec.ratgame.objects.BonusText.MushRoom;
import com.gartetec.ratgame.objects.BonusText.PaperBonus;
import com.gartetec.ratgame.objects.BonusText.TrapCarrot;
import com.gartetec.ratgame.objects.BonusText.TrapRoot;
import com.gartetec.ratgame.objects.BonusText.TreasureTrap;
import com.gartetec.ratgame.objects.Player;

import java.util.Vector;

/**
 * Cell codes as the generators write them: 1 earth, 2 from generateRoots, 3 from generateCarrot, 4
 * stone, -1 mushroom, -2 paper, -7 treasure, -10 soplya, -44 and -45 fireflies, 9 player.
 */
public class EarthBoard {

    /**
     * Indexed board[column][row], with columns 0..7 left to right and rows 0..15 top to bottom;
     * after construction the generators write only row 15.
     */
    public static int[][] board;
    /**
     * Parity of the row being generated: true means the next row is a plain earth row, false means
     * a stone row. Both the constructor and generateString flip it once per row, and the worm and
     * firefly sequences rely on that alternation to land their stone rows on false rows.
     */
    public static boolean emptyString;
    /**
     * Rows scrolled since the constructor reset it; added to the row index it gives the world row,
     * so cell (i, j) is drawn at x = i * 60 and y = (length + j) * -60 before scaling.
     */
    public static int length;
    /**
     * Side of the current worm sequence: 1 keeps the first gap in columns 0..2 and adds the worm
     * on the right, 2 keeps the second gap in columns 5..7 and adds it on the left.
     */
    static int side;
    /**
     * Per-row odds copied from Const. Each generator rolls 0..200 (0..300 for soplyaChance) and
     * succeeds on a roll above the top value minus the chance, so a chance of c succeeds on c of
     * 201 (or 301) values. eatingTime is the cost returned for diggable cells and, unlike the
     * others, is not restored by reUpdate.
     */
    public static int soplyaChance = Const.soplyaChance,
            treasureChance = Const.treasureChance,
            wormChance = Const.wormChance,
            mushroomChance = Const.mushroomChance,
            rootChance = Const.rootChance,
            carrotChance = Const.carrotChance,
            paperChance = Const.paperChance,
            eatingTime = Const.eatingTime;

    /**
     * True from the row where generateWorms starts a worm sequence until the second gapped stone
     * row is written.
     */
    static boolean isWorm = false;
    /**
     * Requests a firefly sequence; generateString begins it only on a stone-parity row and clears
     * it after the fifth row.
     */
    public static boolean isLight = false;

    /**
     * Countdown through the five firefly rows: 5 stone row, 4 earth row, 3 full stone row with
     * fireflies, 2 earth row, 1 stone row, then back to 5.
     */
    public static int countLight = 5;

    /**
     * Cleared while a worm sequence runs so generateSoplya places nothing, and set again when the
     * sequence ends.
     */
    static boolean isSoplyaNeed = true;

    public static boolean glassNeed = true;
    public static boolean yciNeed = true;
    public static boolean hfNeed = true;

    /**
     * Worm sequence state: 2 waits for the first gapped stone row, 1 for the earth row that spawns
     * the worm, 0 for the second gapped stone row, and -1 once finished.
     */
    static int countLine = 2;
    /**
     * Columns left open in the two gapped stone rows; -1 means not chosen, which the while loops
     * in generateWorms need so that they run at least once.
     */
    static int wormGap1 = -1;
    static int wormGap2 = -1;
    static int wormGap3 = -1;
    static int wormGap4 = -1;

    /**
     * Columns chosen by generateStone, with -1 meaning unused. stonePos6 stays -1 for a five-stone
     * row, which is why every caller tests it before writing.
     */
    static int stonePos1 = -1;
    static int stonePos2 = -1;
    static int stonePos3 = -1;
    static int stonePos4 = -1;
    static int stonePos5 = -1;
    static int stonePos6 = -1;

    int spareValue = 0;

    /**
     * Rebuilds the grid: row 0 is all earth, and because emptyString starts true and flips each
     * row, rows 1, 3, ..., 15 get random stones while even rows stay earth. After sixteen flips
     * emptyString is true again, so the first generateString call writes an earth row under the
     * stone row 15.
     */
    public EarthBoard() {
        // All state is static and shared by every instance, and only these fields are reset.
        // countLine, side and the gap and stone fields keep whatever values they already held.
        emptyString = true;
        isLight = false;
        countLight = 5;
        isWorm = false;
        isSoplyaNeed = true;
        length = 0;

        // A new array replaces the shared one, so any earlier player mark (9) is discarded.
        board = new int[8][16]; // 1: earth 2: korni 4: stone

        for (int j = 0; j < 16; j++) {
            for (int i = 0; i < 8; i++) {
                board[i][j] = 1;
            }
            // Stone rows take five or six distinct columns from generateStone; refreshStone
            // afterwards resets the positions so the next call draws new ones.
            if (!emptyString) {
                generateStone();
                board[stonePos1][j] = 4;
                board[stonePos2][j] = 4;
                board[stonePos3][j] = 4;
                board[stonePos4][j] = 4;
                board[stonePos5][j] = 4;
                if (stonePos6 >= 0) {
                    board[stonePos6][j] = 4;
                }
                refreshStone();
            }
            if (emptyString) {
                emptyString = false;
            } else {
                emptyString = true;
            }
        }
    }

    /**
     * Copies the seven spawn odds back from Const; eatingTime is not touched.
     */
    public static void reUpdate() {
        soplyaChance = Const.soplyaChance;
        treasureChance = Const.treasureChance;
        wormChance = Const.wormChance;
        mushroomChance = Const.mushroomChance;
        rootChance = Const.rootChance;
        carrotChance = Const.carrotChance;
        paperChance = Const.paperChance;
    }

    /**
     * Resets every stone position to -1. generateStone needs this before each call: its loops draw
     * only while some positions are equal, so five distinct leftovers would be reused unchanged
     * and a stale stonePos6 would add a sixth stone.
     */
    public static void refreshStone() {
        stonePos1 = -1;
        stonePos2 = -1;
        stonePos3 = -1;
        stonePos4 = -1;
        stonePos5 = -1;
        stonePos6 = -1;
    }

    /**
     * Picks five (answer 1) or six (answer 2) distinct columns by redrawing all of them until no
     * two match, which leaves three or two earth columns in the row. With all positions at -1 the
     * loop condition holds at first, so at least one draw happens.
     */
    public static void generateStone() {
        int answer = Tex.random.nextInt(2) + 1;
        if (answer == 1) {
            while (stonePos1 == stonePos2 ||
                    stonePos2 == stonePos3 ||
                    stonePos3 == stonePos4 ||
                    stonePos4 == stonePos5 ||
                    stonePos1 == stonePos3 ||
                    stonePos1 == stonePos4 ||
                    stonePos1 == stonePos5 ||
                    stonePos2 == stonePos4 ||
                    stonePos2 == stonePos5 ||
                    stonePos3 == stonePos5) {
                stonePos1 = Tex.random.nextInt(8);
                stonePos2 = Tex.random.nextInt(8);
                stonePos3 = Tex.random.nextInt(8);
                stonePos4 = Tex.random.nextInt(8);
                stonePos5 = Tex.random.nextInt(8);
            }

        }
        if (answer == 2) {
            while (stonePos1 == stonePos2 ||
                    stonePos2 == stonePos3 ||
                    stonePos3 == stonePos4 ||
                    stonePos4 == stonePos5 ||
                    stonePos1 == stonePos3 ||
                    stonePos1 == stonePos4 ||
                    stonePos1 == stonePos5 ||
                    stonePos2 == stonePos4 ||
                    stonePos2 == stonePos5 ||
                    stonePos3 == stonePos5 ||
                    stonePos1 == stonePos6 ||
                    stonePos2 == stonePos6 ||
                    stonePos3 == stonePos6 ||
                    stonePos4 == stonePos6 ||
                    stonePos5 == stonePos6) {
                stonePos1 = Tex.random.nextInt(8);
                stonePos2 = Tex.random.nextInt(8);
                stonePos3 = Tex.random.nextInt(8);
                stonePos4 = Tex.random.nextInt(8);
                stonePos5 = Tex.random.nextInt(8);
                stonePos6 = Tex.random.nextInt(8);
            }
        }
    }

    /**
     * Prints the grid to standard output, one board row per line with column values left to right,
     * between marker lines.
     */
    public static void sop() {
        System.out.println("@@@@@@");
        for (int j = 0; j < 16; j++) {
            for (int i = 0; i < 8; i++) {
                System.out.print(board[i][j] + " ");
            }
            System.out.println();
        }
        System.out.println("@@@@@@");
        System.out.println("");
    }

    /**
     * Scrolls the grid by one row and builds the new bottom row. Content is chosen in this order:
     * the firefly sequence if active, else the worm sequence, else an ordinary row by parity; then
     * the item generators fill whatever earth is left.
     */
    public static void generateString() {
        // length grows before anything reads it, so the positions computed below as (length + 15)
        // * -60 match the new row 15.
        length++;
        for (int i = 0; i < 8; i++) {
            // Moving each column up by one drops row 0; row 15 keeps its old values until the next
            // loop overwrites it with earth.
            for (int j = 1; j < 16; j++) {
                board[i][j - 1] = board[i][j];
            }
        }
        for (int i = 0; i < 8; i++) {
            board[i][15] = 1;
        }
        // The countLight != 5 test lets a running sequence continue on earth-parity rows while a
        // new one waits for a stone-parity row, so steps 5, 3 and 1 all fall on stone parity.
        if (isLight && (!emptyString || countLight != 5)) {
            if (countLight == 5) {
                generateStone();
                board[stonePos1][15] = 4;
                board[stonePos2][15] = 4;
                board[stonePos3][15] = 4;
                board[stonePos4][15] = 4;
                board[stonePos5][15] = 4;
                if (stonePos6 >= 0) {
                    board[stonePos6][15] = 4;
                }
                refreshStone();
                countLight--;
            } else if (countLight == 4) {
                // Earth row between stone rows; the item generators below still run on it.
                countLight--;
            } else if (countLight == 3) {
                // stone row with three fireflies: -44 matches the chosen color, -45 does not
                for (int k = 0; k < 8; k++) {
                    board[k][15] = 4;
                }
                // Each firefly column is checked against chosenColor on its own; if only
                // fireColor2 matches, for example, firePos2 becomes -44 and the other two become
                // -45.
                if (FireFlyGenerator.chosenColor == FireFlyGenerator.fireColor1) {
                    board[FireFlyGenerator.firePos1][15] = -44;
                } else {
                    board[FireFlyGenerator.firePos1][15] = -45;
                }
                if (FireFlyGenerator.chosenColor == FireFlyGenerator.fireColor2) {
                    board[FireFlyGenerator.firePos2][15] = -44;
                } else {
                    board[FireFlyGenerator.firePos2][15] = -45;
                }
                if (FireFlyGenerator.chosenColor == FireFlyGenerator.fireColor3) {
                    board[FireFlyGenerator.firePos3][15] = -44;
                } else {
                    board[FireFlyGenerator.firePos3][15] = -45;
                }
                countLight--;
            } else if (countLight == 2) {
                countLight--;
            } else if (countLight == 1) {
                // Closing stone row; resetting countLight to 5 and clearing isLight ends the
                // sequence.
                generateStone();
                board[stonePos1][15] = 4;
                board[stonePos2][15] = 4;
                board[stonePos3][15] = 4;
                board[stonePos4][15] = 4;
                board[stonePos5][15] = 4;
                if (stonePos6 >= 0) {
                    board[stonePos6][15] = 4;
                }
                refreshStone();
                countLight = 5;
                isLight = false;
            }
        } else if (isWorm) {
            // Each worm step also checks parity, so a step whose parity does not match leaves row
            // 15 as plain earth and waits for the next row with countLine unchanged.
            if (countLine == 2 && (!emptyString)) {
                for (int i = 0; i < 8; i++) {
                    board[i][15] = 4;
                }
                // Opens the two gap columns in the full stone row, then resets them to -1 so the
                // next worm sequence redraws them.
                board[wormGap1][15] = 1;
                board[wormGap2][15] = 1;
                wormGap1 = -1;
                wormGap2 = -1;
                countLine--;
            } else if (countLine == 1 && (emptyString)) {
                for (int i = 0; i < 8; i++) {
                    board[i][15] = 1;
                }
                countLine--;
                Tex.random.nextInt(2);
                // The worm is placed at the world y of this earth row, between the two gapped
                // stone rows; side 1 adds it on the right, any other value on the left.
                if (side == 1) {
                    gameState.wormStack.addRight((length + 15) * -60, length);
                } else {
                    gameState.wormStack.addLeft((length + 15) * -60, length);
                }
            } else if (countLine == 0 && (!emptyString)) {
                // Ends the sequence: soplya may spawn again from the next earth row, and countLine
                // -1 with isWorm false lets generateWorms start another.
                isSoplyaNeed = true;
                for (int i = 0; i < 8; i++) {
                    board[i][15] = 4;
                }
                board[wormGap3][15] = 1;
                board[wormGap4][15] = 1;
                wormGap3 = -1;
                wormGap4 = -1;
                countLine--;
                isWorm = false;
            }
        } else {
            // Ordinary rows: stone parity gets five or six stones, earth parity stays all earth.
            if (!emptyString) {
                generateStone();
                board[stonePos1][15] = 4;
                board[stonePos2][15] = 4;
                board[stonePos3][15] = 4;
                board[stonePos4][15] = 4;
                board[stonePos5][15] = 4;
                if (stonePos6 >= 0) {
                    board[stonePos6][15] = 4;
                }
                refreshStone();
            }
        }

        // Order matters because each generator fills only cells still equal to 1, so earlier ones
        // take a cell first. generateWorms runs before emptyString is cleared, as it starts a
        // sequence only while emptyString is true. Roots are tried only on stone-parity rows,
        // soplya and worms only on earth-parity rows.
        if (emptyString) {
            generateSoplya();
            generateWorms();
            emptyString = false;
            generateCarrot();
            generateMushroom();
            generatePaper();
            generateTreasure();
        } else {
            generateCarrot();
            generateRoots();
            generateMushroom();
            generatePaper();
            generateTreasure();
            emptyString = true;
        }
    }

    /**
     * Rolls once per earth cell of row 15 and writes 2 on a roll above 200 - rootChance; with
     * rootChance 10, rolls 191..200 succeed, 10 of 201 values.
     */
    public static void generateRoots() {

        Vector emptyColumns = new Vector();

        for (int i = 0; i < 8; i++) {
            if (board[i][15] == 1) {
                emptyColumns.add(i);
            }
        }

        for (int i = 0; i < emptyColumns.size(); i++) {
            int answer = Tex.random.nextInt(201);
            if (answer > 200 - rootChance) {
                // The raw Vector holds boxed Integers; the (int) cast unboxes the column index.
                board[(int) emptyColumns.get(i)][15] = 2;
            }
        }
    }

    /**
     * Starts a worm sequence on an earth-parity row with no firefly sequence running and no worm
     * sequence in progress. On success it picks a side and four gap columns, the first of each
     * pair from a low range and the second from a higher one.
     */
    public static void generateWorms() {
        if (countLine == -1 || (!isWorm)) {
            if (emptyString && (!isLight)) {
                int answer = Tex.random.nextInt(201);
                if (answer > 200 - wormChance) {
                    isSoplyaNeed = false;
                    isWorm = true;
                    // sideRoll 0 maps to side 1 and 1 maps to side 2.
                    int sideRoll = Tex.random.nextInt(2);
                    if (sideRoll == 0) {
                        side = 1;
                    }
                    if (sideRoll == 1) {
                        side = 2;
                    }
                    countLine = 2;
                    // These loops run because the gaps were reset to -1; the two ranges never
                    // overlap (side 1: 0..2 and 3..7, side 2: 0..4 and 5..7), so each loop ends
                    // after one draw.
                    while (wormGap1 == wormGap2) {
                        if (side == 1) {
                            wormGap1 = Tex.random.nextInt(3);
                            wormGap2 = Tex.random.nextInt(5) + 3;
                        } else {
                            wormGap1 = Tex.random.nextInt(5);
                            wormGap2 = Tex.random.nextInt(3) + 5;
                        }
                    }
                    while (wormGap3 == wormGap4) {
                        if (side == 1) {
                            wormGap3 = Tex.random.nextInt(3);
                            wormGap4 = Tex.random.nextInt(5) + 3;
                        } else {
                            wormGap3 = Tex.random.nextInt(5);
                            wormGap4 = Tex.random.nextInt(3) + 5;
                        }
                    }
                }
            }

        }
    }

    /**
     * Same per-cell roll as generateRoots, writing 3 with carrotChance; among carrot, mushroom,
     * paper and treasure it runs first, so it gets first pick of the earth cells.
     */
    public static void generateCarrot() {

        Vector emptyColumns = new Vector();

        for (int i = 0; i < 8; i++) {
            if (board[i][15] == 1) {
                emptyColumns.add(i);
            }
        }

        for (int i = 0; i < emptyColumns.size(); i++) {
            int answer = Tex.random.nextInt(201);
            if (answer > 200 - carrotChance) {
                board[(int) emptyColumns.get(i)][15] = 3;
            }
        }
    }

    /**
     * For each earth cell in row 15 rolls 0..300 against soplyaChance. On success it draws a
     * column from all eight, not from the earth cell that rolled, and places at most one soplya
     * per row, returning once the row already holds -10. The soplya goes to gameState.soplyaStack
     * at x = column * 60 and the row's world y, and the cell is marked -10 so later generators
     * skip it.
     */
    public static void generateSoplya() {
        if (isSoplyaNeed) {
            Vector emptyColumns = new Vector();

            for (int i = 0; i < 8; i++) {
                if (board[i][15] == 1) {
                    emptyColumns.add(i);
                }
            }

            for (int i = 0; i < emptyColumns.size(); i++) {
                int answer = Tex.random.nextInt(301);
                if (answer > 300 - soplyaChance) {
                    // The column is drawn before the -10 check, so a success rejected by that
                    // check still consumes a random number.
                    int soplyaColumn = Tex.random.nextInt(8);
                    for (int g = 0; g < 8; g++) {
                        if (board[g][15] == -10) {
                            return;
                        }
                    }
                    gameState.soplyaStack.add(soplyaColumn * 60, (length + 15) * -60, length);
                    board[soplyaColumn][15] = -10;
                }
            }
        }
    }

    /**
     * Writes -1 with mushroomChance out of 201 on cells that soplya and carrot left as earth.
     */
    public static void generateMushroom() {
        Vector emptyColumns = new Vector();

        for (int i = 0; i < 8; i++) {
            if (board[i][15] == 1) {
                emptyColumns.add(i);
            }
        }

        for (int i = 0; i < emptyColumns.size(); i++) {
            int answer = Tex.random.nextInt(201);
            if (answer > 200 - mushroomChance) {
                board[(int) emptyColumns.get(i)][15] = -1;
            }
        }
    }

    /**
     * Writes -7 with treasureChance out of 201; it runs last, so it sees only the cells every
     * other generator skipped.
     */
    public static void generateTreasure() {
        Vector emptyColumns = new Vector();

        for (int i = 0; i < 8; i++) {
            if (board[i][15] == 1) {
                emptyColumns.add(i);
            }
        }

        for (int i = 0; i < emptyColumns.size(); i++) {
            int answer = Tex.random.nextInt(201);
            if (answer > 200 - treasureChance) {
                board[(int) emptyColumns.get(i)][15] = -7;
            }
        }
    }

    /**
     * Writes -2 with paperChance out of 201, after mushroom and before treasure.
     */
    public static void generatePaper() {
        Vector emptyColumns = new Vector();

        for (int i = 0; i < 8; i++) {
            if (board[i][15] == 1) {
                emptyColumns.add(i);
            }
        }

        for (int i = 0; i < emptyColumns.size(); i++) {
            int answer = Tex.random.nextInt(201);
            if (answer > 200 - paperChance) {
                board[(int) emptyColumns.get(i)][15] = -2;
            }
        }
    }

    /**
     * Writes 9 over whatever code the cell held; the previous player cell is not cleared here, and
     * getPlayer returns the first 9 it meets in column order.
     */
    public static void setPlayer(int x, int y) {
        board[x][y] = 9;
    }

    /**
     * Scans columns left to right and each column top to bottom, returning the first 9 as (column,
     * row), or null when no cell holds 9.
     */
    public static Vector2 getPlayer() {
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 16; j++) {
                if (board[i][j] == 9) {
                    return new Vector2(i, j);
                }
            }
        }
        return null;
    }

    /**
     * Cost of digging into the cell below the player: 10000 for stone, eatingTime for earth and
     * every item code, 0 for any other value. Item codes other than -10 also add a trap object one
     * row lower in world space unless TrapGenerator already has one there. Every test calls
     * getPlayer again, and nothing is caught here, so the player must be on the board and above
     * row 15.
     */
    public static int playerBot() {
        int count = 0;
        if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == 4) {
            count = 10000;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == 1) {
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == 2) {
            // Player.position.y - 60 is one row down, because rows run toward negative y.
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new TrapRoot((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == 3) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new TrapCarrot((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -1) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new MushRoom((int)Player.position.x ,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -2) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new PaperBonus((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -10) {
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -7) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new TreasureTrap((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -44) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new TreasureTrap((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        } else if (board[(int) getPlayer().x][(int) getPlayer().y + 1] == -45) {
            if (!TrapGenerator.isTrapHere((int)Player.position.x, (int) (Player.position.y - 60.0F))) {
                gameState.trapGenerator.addTrap(new MushRoom((int)Player.position.x,
                        (int) (Player.position.y - 60.0F)));
            }
            count = eatingTime;
        }
        return count;
    }

    /**
     * Same mapping as playerBot for the cell to the left, with the trap placed 60 units left. Any
     * exception, such as index -1 at column 0 or a null from getPlayer, is swallowed and keeps the
     * starting 10000.
     */
    public static int playerLeft() {
        // leaving the board counts as hitting a stone
        int count = 10000;
        try {
            if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == 4) {
                count = 10000;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == 1) {
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == 2) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TrapRoot((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == 3) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TrapCarrot((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -1) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new MushRoom((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -2) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new PaperBonus((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -10) {
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -7) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TreasureTrap((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -44) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TreasureTrap((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x - 1][(int) getPlayer().y] == -45) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x - 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new MushRoom((int) Player.position.x - 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else {
                count = 0;
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Mirror of playerLeft one column to the right; at column 7 the index 8 ends in the catch with
     * the starting 10000.
     */
    public static int playerRight() {
        // leaving the board counts as hitting a stone
        int count = 10000;
        try {
            if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == 4) {
                count = 10000;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == 1) {
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == 2) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TrapRoot((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == 3) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TrapCarrot((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -1) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new MushRoom((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -2) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new PaperBonus((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -10) {
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -7) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TreasureTrap((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -44) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new TreasureTrap((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else if (board[(int) getPlayer().x + 1][(int) getPlayer().y] == -45) {
                if (!TrapGenerator.isTrapHere((int) Player.position.x + 60, (int) Player.position.y)) {
                    gameState.trapGenerator.addTrap(new MushRoom((int) Player.position.x + 60,
                            (int) Player.position.y));
                }
                count = eatingTime;
            } else {
                count = 0;
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * True while any firefly cell remains anywhere in the grid, including rows above the player
     * that have not yet scrolled off.
     */
    public static boolean isFireFly() {
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 16; j++) {
                if (board[i][j] == -45 || board[i][j] == -44) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws in three passes so layering does not depend on cell order: earth first, then roots,
     * item blocks and fireflies, and stones last on top. Each cell is drawn at i * 60 by (length +
     * j) * -60, scaled by Tex.mX and Tex.mY. Codes 9 and -10 have no case and are not drawn here.
     */
    public void render(SpriteBatch batch) {
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 16; j++) {
                switch (board[i][j]) {
                    case 1:
                        batch.draw(Tex.earth, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;
                }
            }
        }

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 16; j++) {
                switch (board[i][j]) {

                    case 2:
                        batch.draw(Tex.earthKorni, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;

                    // Codes 3, -1 and -2 all use carrotBlock, so these three items look the same
                    // on the board.
                    case 3:
                        batch.draw(Tex.carrotBlock, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;

                    case -1:
                        batch.draw(Tex.carrotBlock, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;

                    case -2:
                        batch.draw(Tex.carrotBlock, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;

                    case -7:
                        batch.draw(Tex.treasure, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        break;

                    // -44 takes the texture of chosenColor: 1 blue, 2 green, 3 red; any other
                    // value draws nothing.
                    case -44:
                        if (FireFlyGenerator.chosenColor == 1) {
                            batch.draw(Tex.blue, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        }
                        if (FireFlyGenerator.chosenColor == 2) {
                            batch.draw(Tex.green, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        }
                        if (FireFlyGenerator.chosenColor == 3) {
                            batch.draw(Tex.red, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                        }
                        break;

                    // -45 cells find their color by matching the column against firePos1..3, so a
                    // -45 in a column that matches none of them is not drawn.
                    case -45:
                        if (i == FireFlyGenerator.firePos1) {
                            if (FireFlyGenerator.fireColor1 == 1) {
                                batch.draw(Tex.blue, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor1 == 2) {
                                batch.draw(Tex.green, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor1 == 3) {
                                batch.draw(Tex.red, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                        }
                        if (i == FireFlyGenerator.firePos2) {
                            if (FireFlyGenerator.fireColor2 == 1) {
                                batch.draw(Tex.blue, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor2 == 2) {
                                batch.draw(Tex.green, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor2 == 3) {
                                batch.draw(Tex.red, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                        }
                        if (i == FireFlyGenerator.firePos3) {
                            if (FireFlyGenerator.fireColor3 == 1) {
                                batch.draw(Tex.blue, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor3 == 2) {
                                batch.draw(Tex.green, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                            if (FireFlyGenerator.fireColor3 == 3) {
                                batch.draw(Tex.red, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                            }
                        }
                        break;
                }
            }
        }

        // Stones come last, so they cover any other texture drawn at the same place.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 16; j++) {
                if (board[i][j] == 4) {
                    batch.draw(Tex.stone, i * 60 * Tex.mX, (length + j) * -60 * Tex.mY, 60 * Tex.mX, 60 * Tex.mY);
                }
            }
        }

    }

}
