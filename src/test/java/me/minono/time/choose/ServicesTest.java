/*
 * Drives sign-in, the leaderboard and the rewarded undo through the services classes that
 * resetStatics resets before each test: Games.i records submitted scores per leaderboard id,
 * f.setConnectionsFail decides whether connecting fails, and RewardedVideoAd.setLoadsFail whether
 * ads load. A shown leaderboard is the next activity started for result, with request code 100.
 * Scores reach the leaderboard divided by seven, and a best reached while signed out waits in
 * best_score_add_later until a sign-in submits it.
 */
package me.minono.time.choose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.common.api.f;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import me.minono.time.choose.buttons.RewardAdButton;
import me.minono.time.choose.game.Game;

/** Jobs 8 and 9: sign-in and the leaderboard, the deferred best, and the rewarded undo. */
public class ServicesTest extends GameTestBase {

    private void pressLeaderboard() {
        // 100,1401 is the menu's leaderboard point; 450,577 is the end screen's.
        tap(100, 1401);
    }

    private void assertLeaderboardShown() {
        IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Games.Leaderboards.ACTION_VIEW_LEADERBOARDS, shown.intent.getAction());
        assertEquals(100, shown.requestCode);
    }

    private void pressEndScreenLeaderboard() {
        tap(450, 577);
    }

    /**
     * Ends a game at the given raw score and presses the winner's next, leaving the end screen up.
     */
    private void gameOverWithBest(int score) {
        arrange(NO_MOVES, score);
        fling(-600, 0);
        tap(540, 613);
    }

    @Test
    public void leaderboardSignsInFirstThenShowsAtOnce() {
        launch();
        // The first press, not yet signed in, connects and then opens the leaderboard; the second
        // opens it straight away.
        pressLeaderboard();
        assertLeaderboardShown();
        pressLeaderboard();
        assertLeaderboardShown();
    }

    @Test
    public void deferredBestIsSubmittedOnceDividedBySevenOnSignIn() {
        launch();
        gameOverWithBest(700);
        pressEndScreenLeaderboard();
        assertLeaderboardShown();
        // Pressing again after sign-in must not resubmit: the list holds 700 / 7 = 100 once.
        pressEndScreenLeaderboard();
        assertEquals(Collections.singletonList(100L), Games.i.getSubmitted("YOUR_PLAY_GAMES_ID"));
        assertEquals(0, Game.getInstance().prefs.getInt("best_score_add_later"));
    }

    @Test
    public void newBestWhileSignedInGoesStraightToTheLeaderboard() {
        launch();
        // Signed in before the game ends, so 1400 goes out at once as 200 and nothing is deferred.
        pressLeaderboard();
        gameOverWithBest(1400);
        assertEquals(Collections.singletonList(200L), Games.i.getSubmitted("YOUR_PLAY_GAMES_ID"));
        assertEquals(0, Game.getInstance().prefs.getInt("best_score_add_later"));
    }

    @Test
    public void failedSignInShowsToastAndKeepsTheBestForLater() {
        f.setConnectionsFail(true);
        launch();
        gameOverWithBest(700);
        pressEndScreenLeaderboard();
        // With connecting failing, the error toast shows, no leaderboard starts and the 700 stays
        // deferred.
        assertEquals("Ошибка подключения к сервисам Google.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(Games.i.getSubmitted("YOUR_PLAY_GAMES_ID").isEmpty());
        assertEquals(700, Game.getInstance().prefs.getInt("best_score_add_later"));
    }

    @Test
    public void rewardAfterAMoveUndoesIt() {
        launch();
        // Row 0 holds two 2s and row 1 a 4 in column 1; after the fling the score reads 5.
        arrange(new int[][]{{0, 0, 2, 2}, {0, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        int[][] before = values();
        fling(-600, 0);
        assertEquals(5, score());
        // A slow drag, which moves nothing, and 30 frames pass before the reward button is
        // checked.
        swipe(540, 730, 140, 730, 2000);
        frames(30);
        RewardAdButton reward = children(screen().getMenu(), RewardAdButton.class).get(0);
        assertTrue(reward.isVisible());
        // 545,137 is the reward button; it restores the board and score from before the move, 1.
        tap(545, 137);
        assertArrayEquals(before, values());
        assertEquals(1, score());
    }

    @Test
    public void noRewardButtonWhileNoAdIsLoaded() {
        RewardedVideoAd.setLoadsFail(true);
        launch();
        fling(-600, 0);
        frames(30);
        assertTrue(children(screen().getMenu(), RewardAdButton.class).isEmpty());
        // Without an ad, the star and more-games buttons report j() values 549 and 352.
        assertEquals(Arrays.asList(549f, 352f), Arrays.asList(
                children(screen().getMenu(), me.minono.time.choose.buttons.StarButton.class).get(0).j(),
                children(screen().getMenu(), me.minono.time.choose.buttons.MoreGamesButton.class).get(0).j()));
    }
}
