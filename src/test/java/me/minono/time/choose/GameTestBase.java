package me.minono.time.choose;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.common.api.f;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.board.Tile;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.screens.GameScreen;

/** Starts AndroidLauncher under Robolectric and plays it as a player: touches, flings, keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class GameTestBase {
    /** A full board with no equal neighbours: the next fling ends the game. */
    protected static final int[][] NO_MOVES = {{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {4, 2, 4, 2}};
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;

    @Before
    public void resetStatics() throws Exception {
        // Game keeps a static instance; clearing it makes each launch build a fresh game instead
        // of reusing the last test's one.
        java.lang.reflect.Field instance = Game.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Reset the static switches tests flip, so a failed sign-in or ad load set in one test
        // doesn't carry into the next.
        Games.i = new Games.Leaderboards();
        RewardedVideoAd.setLoadsFail(false);
        f.setConnectionsFail(false);
        ShadowLog.clear();
    }

    /** Launches the game and runs frames until the game screen is up. */
    protected AndroidLauncher launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // Up to 600 frames of 16 ms, about 9.6 s of looper time, to reach GameScreen; if it never
        // comes, the later screen() cast fails.
        for (int i = 0; i < 600 && !(activity.getApplicationListener().getScreen() instanceof GameScreen); i++) {
            frames(1);
        }
        // Two more frames once GameScreen is current, before the test acts on it.
        frames(2);
        return activity;
    }

    /** Pauses and closes the running game, waits for its save, and launches it again. */
    protected AndroidLauncher relaunch() throws Exception {
        // The save file that relaunch waits on after pausing the game.
        java.io.File save = new java.io.File(activity.getFilesDir(), "x300917");
        long before = save.lastModified();
        controller.pause().stop().destroy();
        // Waits up to 200 × 10 ms = 2 s for a file longer than three bytes and newer than before;
        // a file of three bytes or fewer starts fresh.
        for (int i = 0; i < 200 && (save.length() <= 3 || save.lastModified() == before); i++) {
            Thread.sleep(10);
        }
        // Extra time after the change is seen, as lastModified can move before the write ends.
        Thread.sleep(50);
        // The old Game instance must be cleared before launch, or the new activity would pick it
        // up.
        resetStatics();
        return launch();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            // One frame is 16 ms of main looper time; all waits in these tests are counted in
            // frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    protected GameScreen screen() {
        return (GameScreen) activity.getApplicationListener().getScreen();
    }

    /** The popup stage that the rating and more-games panels go on. */
    protected com.badlogic.gdx.scenes.scene2d.Group popups() {
        try {
            java.lang.reflect.Field uiStage = GameScreen.class.getDeclaredField("uiStage");
            uiStage.setAccessible(true);
            return ((com.badlogic.gdx.scenes.scene2d.Stage) uiStage.get(screen())).l();
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    protected Board board() {
        for (Actor actor : screen().l().z()) {
            if (actor instanceof Board) {
                return (Board) actor;
            }
        }
        throw new AssertionError("no board on the game screen");
    }

    /** The board's values, [column][row], 0 for an empty cell. */
    protected int[][] values() {
        // Fixed at 4 × 4, like arrange.
        int[][] values = new int[4][4];
        Tile[][] grid = board().getGrid();
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                values[c][r] = grid[c][r] == null ? 0 : grid[c][r].getValue();
            }
        }
        return values;
    }

    /**
     * Lays out a board, rows[row][column] with 0 for empty, and a score through the
     * board's own restore from prefs.
     */
    protected void arrange(int[][] rows, int score) {
        Board board = board();
        Tile[][] grid = board.getGrid();
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                if (grid[c][r] != null) {
                    // Old tiles are dropped from the grid so that loadGame fills only empty cells.
                    grid[c][r].a();
                    grid[c][r] = null;
                }
                // Key is "x" + column + row, e.g. "x23" for column 2, row 3. rows is
                // [row][column], the transpose of values(), so row {0, 0, 2, 2} fills columns 2
                // and 3 of row 0.
                Game.getInstance().prefs.putInt("x" + c + r, rows[r][c]);
            }
        }
        // Stored raw; tests pass multiples of 7 so that score() reads a whole number, e.g. 700
        // reads as 100.
        Game.getInstance().prefs.putInt("score", score);
        // The layout reaches the board the same way a saved game does.
        board.loadGame();
        frames(1);
    }

    /** The actors of a type among a group's children. */
    protected static <T> java.util.List<T> children(com.badlogic.gdx.scenes.scene2d.Group group, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (Actor actor : group.z()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
        }
        return found;
    }

    /** The sounds played since the last call, as logged by the audio stand-in. */
    protected java.util.List<String> sounds() {
        java.util.List<String> played = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Audio")) {
            // Keeps the file name only: "play sfx/move.ogg" becomes "move.ogg".
            played.add(item.msg.replace("play sfx/", ""));
        }
        // Clears all tags, not just Audio, so each call sees only what was logged since the
        // previous call.
        ShadowLog.clear();
        return played;
    }

    protected int tileCount() {
        return (int) java.util.Arrays.stream(values()).flatMapToInt(java.util.Arrays::stream).filter(v -> v != 0).count();
    }

    protected int score() {
        // The game keeps the score times 7: 700 reads as 100.
        return Game.getInstance().score / 7;
    }

    private View view() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void touch(int action, float x, float y, long downTime, long time) {
        // 640dp at xxhdpi is 1920 px; world y grows up from the bottom while view y grows down.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, 1920 - y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A press and release at a world point, then a few frames. */
    protected void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, now, now);
        touch(MotionEvent.ACTION_UP, x, y, now, now + 50);
        frames(3);
    }

    /** A swipe from one world point to another taking the given time, then frames to settle. */
    protected void swipe(float x0, float y0, float x1, float y1, long millis) {
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x0, y0, now, now);
        // Only down and up are sent, so speed is distance over millis; the same move over 2000 ms
        // is a slow drag that moves nothing.
        touch(MotionEvent.ACTION_UP, x1, y1, now, now + millis);
        frames(20);
    }

    protected void fling(float dx, float dy) {
        // Starts at x 540, the middle of the 1080 px width; 100 ms makes it fast enough to count
        // as a fling.
        swipe(540, 730, 540 + dx, 730 + dy, 100);
    }

    protected void pressBack() {
        // Down and up with frames between, as a real key press arrives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }
}
