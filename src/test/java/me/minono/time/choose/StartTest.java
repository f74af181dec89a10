/*
 * Launches the game and checks that the board holds exactly two non-empty tiles, both valued 2,
 * while the score is still 0.
 */
package me.minono.time.choose;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends GameTestBase {
    @Test
    public void launcherReachesGameScreenWithTwoTwoTilesAndScoreZero() {
        launch();
        int[] tiles = Arrays.stream(values()).flatMapToInt(Arrays::stream).filter(v -> v != 0).toArray();
        assertEquals("[2, 2]", Arrays.toString(tiles));
        assertEquals(0, score());
    }
}
