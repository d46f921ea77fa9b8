/*
 * Tracks the player mark (8) and the enemy mark (9) on a static grid that is 8 columns wide and
 * `length` rows deep, and leaves 1 on each cell a mark has moved off. All of the state is static
 * and shared, and the constructor resets it, so it must run before any move method. moveBot
 * doubles the grid when the player nears its bottom. getMove passes the current grid to Volna and
 * returns the move it reports, ending the game as lost on -99.
 */
package com.gartetec.ratgame.states;

import com.gartetec.ratgame.control.Volna;

public class EnemyPath {

    /**
     * Indexed board[x][y] with x from 0 to 7 and y from 0 to length-1. Cells hold 0 (cleared), 1
     * (visited), 8 (player) or 9 (enemy).
     */
    public static int[][] board;
    public static int[][] boardHelp;
    static Volna volna;
    /**
     * Starting row count. The constructor sets it back to 5 and x2 doubles it.
     */
    static int length = 5;
    static int deep = 0;

    public static int xLast = 4;
    public static int yLast = 0;

    public static int xLastEnemy = 3;
    /**
     * A negative row means the enemy is not yet on the board. While it stays negative, the player
     * move methods skip setEnemy.
     */
    public static int yLastEnemy = -1;


    public EnemyPath() {
        length = 5;
        board = new int[8][length];
        xLast = 4;
        yLast = 0;

        yLastEnemy = -1;
        xLastEnemy = 3;

    }

    public static void setMine() {
        board[xLast][yLast] = 8;
    }

    public static void setEnemy() {
        board[xLastEnemy][yLastEnemy] = 9;
    }

    /**
     * The first loop leaves `a` at the largest row that holds a 9, and the second zeroes every row
     * above it. With the enemy on row 3, rows 0 to 2 are cleared; with no 9 on the board, `a`
     * stays -1 and nothing changes.
     */
    public static void clearUp() {
        int a = -1;

        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 8; j++) {
                if (board[j][i] == 9) {
                    a = i;

                }
            }
        }
        for (int i = 0; i < a; i++) {
            try {
                for (int j = 0; j < 8; j++) {
                    board[j][i] = 0;
                }
            } catch (Exception e) {
                break;
            }
        }
    }

    public static void moveEnemyBot() {

        // On the first call yLastEnemy is -1, so this write throws and the exception is ignored.
        // The row then becomes 0.
        try {
            board[xLastEnemy][yLastEnemy] = 1;
        } catch (Exception e) {

        }
        yLastEnemy++;
        setEnemy();


    }

    /**
     * While the enemy is off the board, only its column moves, kept within 0 to 7.
     */
    public static void moveEnemyLeft() {
        if (yLastEnemy >= 0) {
            board[xLastEnemy][yLastEnemy] = 1;
            if (xLastEnemy > 0) xLastEnemy--;
            setEnemy();
        } else {
            if (xLastEnemy > 0) xLastEnemy--;
        }
    }

    public static void moveEnemyRight() {
        if (yLastEnemy >= 0) {
            board[xLastEnemy][yLastEnemy] = 1;
            if (xLastEnemy < 7) xLastEnemy++;
            setEnemy();
        } else {
            if (xLastEnemy < 7) xLastEnemy++;
        }
    }

    public static void moveBot() {
        board[xLast][yLast] = 1;
        deep++;
        // The grid grows before row yLast+1 is written, so that write stays in range. Starting
        // from length 5, the third call makes deep 3, and 3+2>=5 doubles the grid to 10 rows.
        if (deep + 2 >= length) {
            x2();
        }
        board[xLast][yLast + 1] = 8;
        yLast++;
        if (yLastEnemy >= 0) {
            // The enemy mark is written again in case the player's trail overwrote it. setMine
            // runs last, so 8 wins when both share a cell.
            setEnemy();
        }
        setMine();


    }

    /**
     * The caller must keep xLast above 0 (and below 7 for moveRight), or the neighbouring write
     * goes out of range.
     */
    public static void moveLeft() {
        board[xLast][yLast] = 1;
        board[xLast - 1][yLast] = 8;
        xLast--;
        if (yLastEnemy >= 0) {
            setEnemy();
        }
        setMine();
    }

    public static void moveRight() {
        board[xLast][yLast] = 1;
        board[xLast + 1][yLast] = 8;
        xLast++;
        if (yLastEnemy >= 0) {
            setEnemy();
        }
        setMine();
    }

    // Doubles the board depth, keeping the existing rows
    public static void x2() {
        boardHelp = board;
        board = new int[8][length * 2];
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 8; j++) {
                board[j][i] = boardHelp[j][i];
            }
        }
        // length is doubled only after the copy, because the loop must use the old row count to
        // index boardHelp.
        length *= 2;
    }

    /**
     * Prints one line per row with its 8 column values, followed by a blank line.
     */
    public static void sop() {
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 8; j++) {
                System.out.print(board[j][i] + " ");
            }
            System.out.println();
        }
        System.out.println();

    }

    public static void volna() {
        // A new Volna is built on every call, so each result reflects the current board and
        // length.
        volna = new Volna(board, length);
        volna.setBoard(board, length);
        volna.volna();
    }

    public static int getMove() {
        volna();
        int a = volna.getWay();
        // -50 is returned unchanged, while -99 also sets the lost-game flags.
        if (a == -50) {
            a = -50;
        } else if (a == -99) {
            gameState.isGame = false;
            gameState.isLost = true;
        }
        return a;
    }

}
