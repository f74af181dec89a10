/*
 * Plays rounds through GameTestBase: each test lays out a board and score with arrange, flings or
 * taps at fixed world points, and reads the result through values, score, sounds and the dialogs
 * on the screen. Boards go in as rows[row][column] but come back as values()[column][row], so row
 * 0 packed left shows in values()[0][0] and values()[1][0]. Scores are stored raw and read divided
 * by seven, so an arranged 7 reads as 1.
 */
package me.minono.time.choose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.scene.EndScreen;
import me.minono.time.choose.scene.ExitDialog;
import me.minono.time.choose.scene.NewRoundDialog;
import me.minono.time.choose.scene.WinnerDialog;

/** Jobs 2 to 6: playing a round, game over, the end screen, exit and new game. */
public class PlayTest extends GameTestBase {

    /**
     * True when any WinnerDialog is a direct child of the game screen's l() group.
     */
    private boolean winnerShown() {
        return !children(screen().l(), WinnerDialog.class).isEmpty();
    }

    @Test
    public void flingSlidesAndMergesThenSpawnsAndPlaysSounds() {
        launch();
        arrange(new int[][]{{0, 0, 2, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        // Clears the Audio log so only this fling's sounds are compared.
        sounds();
        fling(-600, 0);
        // The two 2s become one 4 in column 0 and one tile spawns, so two tiles; the raw score
        // goes from 7 to 7 + 4 × 7 = 35, read as 5.
        assertEquals(4, values()[0][0]);
        assertEquals(2, tileCount());
        assertEquals(1 + 4, score());
        // The sound named by the merged value is logged before the move sound.
        assertEquals(Arrays.asList("4.ogg", "move.ogg"), sounds());
    }

    @Test
    public void slowDragMovesNothing() {
        launch();
        int[][] before = values();
        // 400 points over two seconds is not taken as a fling.
        swipe(540, 730, 140, 730, 2000);
        assertArrayEquals(before, values());
    }

    @Test
    public void tileMergesAtMostOncePerSwipe() {
        launch();
        // Four 2s pair into two 4s; the first 4 is not merged again with the second, so the row
        // does not collapse to one 8.
        arrange(new int[][]{{2, 2, 2, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        fling(-600, 0);
        assertEquals(4, values()[0][0]);
        assertEquals(4, values()[1][0]);
        // The two 4s and the one new 2: nothing else is left on the board.
        assertEquals(4 + 4 + 2, Arrays.stream(values()).flatMapToInt(Arrays::stream).sum());
    }

    @Test
    public void swipeThatMovesNothingSpawnsNothing() {
        launch();
        // Already packed left with unequal neighbours, so the fling adds no tile and the score
        // stays 7, read as 1.
        arrange(new int[][]{{2, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        int[][] before = values();
        fling(-600, 0);
        assertArrayEquals(before, values());
        assertEquals(1, score());
    }

    @Test
    public void scoreIsValueTimesMultiplierTimesSevenAndTilesPast16384WrapRaisingItByTwo() {
        launch();
        // Row 0 merges 16384 + 16384 into 32768 and row 1 merges 4 + 4 into 8.
        arrange(new int[][]{{16384, 16384, 0, 0}, {4, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        fling(-600, 0);
        // Expected raw score: 7 + 229376 + 56 = 229439.
        assertEquals(7 + 32768 * 7 + 8 * 7, Game.getInstance().score);
        // The 32768 tile wraps to 2, and the multiplier ends at 3.
        assertEquals(2, values()[0][0]);
        assertEquals(8, values()[0][1]);
        assertEquals(3, Game.getInstance().multiplier);
    }

    @Test
    public void fullBoardWithEqualNeighboursIsNotOver() {
        launch();
        // Column 0 holds 2 in rows 2 and 3, so the full board still has a vertical merge; the
        // leftward fling moves nothing and no winner appears.
        int[][] rows = {{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {2, 8, 16, 32}};
        arrange(rows, 7);
        fling(-600, 0);
        assertFalse(winnerShown());
        assertFalse(Game.getInstance().running);
    }

    @Test
    public void gameOverShowsWinnerKeepsNewBestForLaterAndIgnoresSwipes() {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        assertTrue(winnerShown());
        assertEquals(700, Game.getInstance().prefs.getInt("best_score"));
        // A best reached while not signed in is also kept under best_score_add_later.
        assertEquals(700, Game.getInstance().prefs.getInt("best_score_add_later"));
        assertTrue(sounds().contains("win.ogg"));
        int[][] before = values();
        // A fling after game over leaves the values untouched.
        swipe(540, 300, 540, 1100, 100);
        assertArrayEquals(before, values());
    }

    @Test
    public void bestOffsetFollowsEachNewBest() throws Exception {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        // The winner's next, then the end screen's new game.
        tap(540, 613);
        tap(543, 1040);
        // The second best, 7000, reads as 1000; the expected offset is 8 × 4.
        arrange(NO_MOVES, 7000);
        fling(-600, 0);
        java.lang.reflect.Field offset = screen().getMenu().getScoreBoard().getClass().getDeclaredField("bestOffset");
        offset.setAccessible(true);
        assertEquals(8 * 4, offset.getInt(screen().getMenu().getScoreBoard()));
    }

    @Test
    public void winnerNextShowsEndScreenWhoseNewGameStartsFresh() {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        // Next closes the winner dialog and adds one EndScreen; the score still reads 700 / 7 =
        // 100.
        tap(540, 613);
        assertFalse(winnerShown());
        assertEquals(1, children(screen().getMenu(), EndScreen.class).size());
        assertEquals(100, score());
        // The end screen's new game removes it, zeroes the score and starts with two tiles.
        tap(543, 1040);
        assertTrue(children(screen().getMenu(), EndScreen.class).isEmpty());
        assertEquals(0, score());
        assertEquals(2, tileCount());
    }

    @Test
    public void endScreenExitAsksAndYesEndsTheApp() {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        tap(540, 613);
        // The end screen's exit point swaps it for an ExitDialog; 540,630 is its yes.
        tap(543, 812);
        assertTrue(children(screen().getMenu(), EndScreen.class).isEmpty());
        assertEquals(1, children(screen().getMenu(), ExitDialog.class).size());
        tap(540, 630);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksToExitAndNoGoesOn() {
        launch();
        pressBack();
        assertEquals(1, children(screen().getMenu(), ExitDialog.class).size());
        // 540,858 is the dialog's no; the round goes on and still merges.
        tap(540, 858);
        assertTrue(children(screen().getMenu(), ExitDialog.class).isEmpty());
        assertFalse(activity.isFinishing());
        arrange(new int[][]{{0, 0, 2, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        fling(-600, 0);
        assertEquals(4, values()[0][0]);
    }

    @Test
    public void menuNewGameAsksAndNoKeepsTheBoardYesRestarts() {
        launch();
        arrange(new int[][]{{8, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 70);
        int[][] before = values();
        // 871,1358 is the menu's new game; its NewRoundDialog takes the same no and yes points as
        // the exit dialog.
        tap(871, 1358);
        assertEquals(1, children(screen().getMenu(), NewRoundDialog.class).size());
        tap(540, 858);
        assertArrayEquals(before, values());
        tap(871, 1358);
        tap(540, 630);
        assertTrue(children(screen().getMenu(), NewRoundDialog.class).isEmpty());
        assertEquals(0, score());
        assertEquals(2, tileCount());
        // The fresh board's two tiles are both 2.
        assertEquals(2, Arrays.stream(values()).flatMapToInt(Arrays::stream).max().getAsInt());
    }
}
