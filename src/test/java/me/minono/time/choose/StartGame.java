package me.minono.time.choose;

import org.junit.Test;

/** Starts the game from AndroidLauncher and prints the board and the score (README's start command). */
public class StartGame extends GameTestBase {
    @Test
    public void start() {
        launch();
        int[][] values = values();
        StringBuilder board = new StringBuilder();
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                // values is indexed column first, so the inner loop walks across one row, and
                // empty cells print as a dot.
                board.append(String.format("%6s", values[column][row] == 0 ? "." : values[column][row]));
            }
            board.append('\n');
        }
        System.out.print(board + "score: " + score() + "\n");
    }
}
