/*
 * Computes the enemy's next step toward the player on a board 8 columns wide and sizeOY rows long,
 * indexed [column][row]. In board, 9 marks the enemy, 8 the player and 1 walkable ground. volna
 * numbers reachable cells in boardHelp as -1, -2, … outward from the enemy and marks the enemy
 * cell 10. getWay walks back from the player to find the enemy's first move. Call setBoard (or the
 * constructor), then volna, then getWay.
 */
package com.gartetec.ratgame.control;

public class Volna {
    int volna;
    int[][] board, boardHelp;
    int length;
    boolean completed=false;
    int xEnemy,yEnemy;
    int xPlayer,yPlayer;
    public Volna(int[][] board, int sizeOY){
        this.board = board;
        length = sizeOY;
        boardHelp = new int[8][length];
        volna = 0;
    }
    /**
     * Only here are boardHelp and completed reset; volna leaves completed true, so a second wave
     * on the same instance spreads nothing without this call.
     */
    public void setBoard(int[][] board, int sizeOY){
        this.board = board;
        length = sizeOY;
        boardHelp = new int[8][length];
        volna = 0;
        completed = false;
    }
    /**
     * If several cells hold 9, the one scanned last (highest row, then highest column) is kept.
     */
    public boolean searchEnemy(){
        int a=0;
        for(int i=0;i<length;i++)
            for(int j=0;j<8;j++)
                if(board[j][i] == 9){
                    xEnemy=j;
                    yEnemy=i;
                    a+=1;
                }
        if(a==0)
            return false;
        return true;
    }
    public boolean searchPlayer(){
        int a=0;
        for(int i=0;i<length;i++)
            for(int j=0;j<8;j++)
                if(board[j][i] == 8){
                    xPlayer=j;
                    yPlayer=i;
                    a+=1;
                }
        if(a==0)
            return false;
        return true;
    }
    public void volna(){
        int i,j,a,b;
        searchEnemy();searchPlayer();
        if(volna!=0)   {
            b=0;
            while(!completed){
                b+=1;
                a = 0;
                // Each pass spreads from every cell holding the current number to its left, right
                // and next-row neighbours, never to the previous row. A neighbour is overwritten
                // only if it is unmarked or farther away (more negative).
                for(i=0;i<length;i++)
                    for(j=0;j<8;j++)
                        if(boardHelp[j][i] == volna)
                            if(j>6){//крайняя левая клетка
                                if(board[j-1][i] == 1 && (boardHelp[j-1][i] < boardHelp[j][i] || boardHelp[j-1][i] == 0)){
                                    boardHelp[j-1][i] = volna - 1;
                                    a++;}
                                if(i+1<length && board[j][i+1] == 1 && (boardHelp[j][i+1] < boardHelp[j][i] || boardHelp[j][i+1] == 0)){
                                    boardHelp[j][i+1] = volna - 1;
                                    a++;}
                            }else if(j<1) {            //крайняя правая клетка
                                if (board[j + 1][i] == 1 && (boardHelp[j + 1][i] < boardHelp[j][i] || boardHelp[j + 1][i] == 0)) {
                                    boardHelp[j + 1][i] = volna - 1;
                                    a++;
                                }
                                if (i + 1 < length && board[j][i + 1] == 1 && (boardHelp[j][i + 1] < boardHelp[j][i] || boardHelp[j][i + 1] == 0)) {
                                    boardHelp[j][i + 1] = volna - 1;
                                    a++;
                                }
                            }else {          //средние клетки
                                if(board[j+1][i] == 1 && (boardHelp[j+1][i] < boardHelp[j][i] || boardHelp[j+1][i] == 0)) {
                                    a++;
                                    boardHelp[j + 1][i] = volna - 1;
                                }
                                if(board[j-1][i] == 1 && (boardHelp[j-1][i] < boardHelp[j][i] || boardHelp[j-1][i] == 0))
                                    {boardHelp[j-1][i] = volna - 1;a++;}
                                if(i+1<length && board[j][i+1] == 1 && (boardHelp[j][i+1] < boardHelp[j][i] || boardHelp[j][i+1] == 0))
                                    {boardHelp[j][i+1] = volna - 1;a++;}
                            }
                if(b>60) { //не правильно находит путь и зациклится
                    volna();
                    volna =0;
                    return;
                }
                if(a==0)
                    completed=true;
                volna-=1;
            }
            // b counts passes, including the final empty pass: 1–3 passes give speed1, 4–8 give
            // speed2, and 9 or more give speed3; for example, b = 5 selects speed2.
            if(b<4)Const.EnemyNormalSpeed=Const.speed1;
            else if(b<9)Const.EnemyNormalSpeed=Const.speed2;
            else Const.EnemyNormalSpeed=Const.speed3;
        }else{
                // The first call seeds the enemy's walkable neighbours with -1 and then recurses
                // to spread the wave.
                if(yEnemy+1<length && board[xEnemy][yEnemy+1] == 1) boardHelp[xEnemy][yEnemy+1] = volna - 1;
                if(xEnemy>0 && board[xEnemy-1][yEnemy] == 1) boardHelp[xEnemy-1][yEnemy] = volna - 1;
                if(xEnemy<7 && board[xEnemy+1][yEnemy] == 1) boardHelp[xEnemy+1][yEnemy] = volna - 1;
                volna -= 1;
                volna();
            }
        // This also runs when the outer seeding call returns, leaving the enemy cell at 10 and
        // volna at 0.
        boardHelp[xEnemy][yEnemy] = 10;
        volna = 0;
    }
    /**
     * Returns 1, 2 or 3 once the walk is next to the enemy, meaning the enemy's first step goes to
     * row yEnemy+1, column xEnemy+1 or column xEnemy-1. Returns -99 if either piece is missing,
     * and -50 after more than 40 steps.
     */
    public int getWay(){
        if(!searchEnemy() || !searchPlayer()){
            return -99;
        }
        int up,left,right,answer;
        int a = 0;
        while(true)  {
            a++;
            up=-9999;
            // A neighbour outside the board throws, and the exception is caught, so it keeps -9999
            // and never wins the comparison.
            try {
                if (boardHelp[xPlayer][yPlayer - 1] == 10)
                    return 1;
                if (boardHelp[xPlayer][yPlayer - 1] == 0)
                    up =-9999;
                else
                    up = boardHelp[xPlayer][yPlayer - 1];
            }catch(Exception e){
            }
            left=-9999;
            try{
                if (boardHelp[xPlayer - 1][yPlayer] == 10)
                    return 2;
                if (boardHelp[xPlayer - 1][yPlayer] == 0)
                    left = -9999;
                else
                    left =  boardHelp[xPlayer - 1][yPlayer];
            }catch(Exception e){
            }
            right=-9999;
            try{
                if (boardHelp[xPlayer + 1][yPlayer] == 10)
                    return 3;
                if (boardHelp[xPlayer + 1][yPlayer] == 0)
                    right = -9999;
                else
                    right = boardHelp[xPlayer + 1][yPlayer];
            }catch(Exception e){
            }
            // Marked cells are negative, so the largest value is nearest the enemy; for example,
            // up -3, left -9999, right -2 moves the walker right.
            answer = Math.max(Math.max(up, right), left);

            if (answer == up)
                yPlayer -= 1;
            if (answer == right)
                xPlayer += 1;
            if (answer == left)
                xPlayer -= 1;
            if(a>40)
                return -50;
        }
    }
    /**
     * Prints boardHelp one row per line.
     */
    public void sop(){
        int i,j;
        System.out.println();
        for(i=0;i<length;i++) {
            for (j = 0; j < 8; j++)
                System.out.print(boardHelp[j][i] + " ");
            System.out.println();
        }
    }
}
