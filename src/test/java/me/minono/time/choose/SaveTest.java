/*
 * Checks what survives relaunch, which pauses, stops and destroys the activity, waits for the save
 * file to pass three bytes and change, clears the static Game instance and launches again. The
 * sound test reads the toggle icon's texture row and checks the setting comes back after restart.
 * The save tests write or corrupt the save and its "back" copy before launch, or reach a state by
 * playing, then check whether the next start restores board and score or begins with two tiles at
 * score 0.
 */
package me.minono.time.choose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import me.minono.time.choose.buttons.SoundButton;
import me.minono.time.choose.game.Game;

/** Jobs 7 and 12: the sound toggle, and saving and restoring the game across starts. */
public class SaveTest extends GameTestBase {
    private static final int[][] MERGE_ROW = {{0, 0, 2, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};

    /**
     * Reads the private currentRegion of the menu's first SoundButton; its regionY is 97 when on
     * and 0 when off, as asserted below.
     */
    private int soundIconRow() throws Exception {
        SoundButton button = children(screen().getMenu(), SoundButton.class).get(0);
        java.lang.reflect.Field region = SoundButton.class.getDeclaredField("currentRegion");
        region.setAccessible(true);
        return ((TextureRegion) region.get(button)).getRegionY();
    }


    @Test
    public void soundToggleSilencesTheGameAndIsRememberedAcrossStarts() throws Exception {
        launch();
        assertEquals(97, soundIconRow());
        // 497,1395 is the sound button.
        tap(497, 1395);
        assertEquals(0, soundIconRow());
        arrange(MERGE_ROW, 7);
        sounds();
        fling(-600, 0);
        assertEquals(4, values()[0][0]);
        // With sound off the merge still happens but nothing is logged under Audio.
        assertTrue(sounds().isEmpty());
        relaunch();
        assertFalse(Game.getInstance().soundOn);
        assertEquals(0, soundIconRow());
        tap(497, 1395);
        assertTrue(Game.getInstance().soundOn);
        assertEquals(97, soundIconRow());
    }

    @Test
    public void pauseSavesEncryptedAndNextStartRestoresTheGameOnce() throws Exception {
        launch();
        arrange(MERGE_ROW, 7);
        fling(-600, 0);
        int[][] played = values();
        relaunch();
        File save = new File(activity.getFilesDir(), "x300917");
        assertTrue(new File(activity.getFilesDir(), "back").exists());
        // The key name "score" does not appear as ISO-8859-1 text in the save.
        assertFalse(new String(Files.readAllBytes(save.toPath()), StandardCharsets.ISO_8859_1).contains("score"));
        assertArrayEquals(played, values());
        // Restored score: 7 + 4 × 7 = 35, read as 5.
        assertEquals(5, score());
        // After the restore the score pref reads 0 while the game keeps its 35.
        assertEquals(0, Game.getInstance().prefs.getInt("score"));
    }

    @Test
    public void fileOfNoMoreThanItsThreeBytesStartsFresh() throws Exception {
        // An empty save is written before the first launch.
        Files.write(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "x300917").toPath(), new byte[0]);
        launch();
        assertEquals(2, tileCount());
        assertEquals(0, score());
    }

    @Test
    public void unreadableFileAndBackupStartFresh() throws Exception {
        File dir = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
        // Three zero bytes then plain text, written to both the save and its backup.
        byte[] unreadable = "\0\0\0garbage!".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(new File(dir, "x300917").toPath(), unreadable);
        Files.write(new File(dir, "back").toPath(), unreadable);
        launch();
        assertEquals(2, tileCount());
        assertEquals(0, score());
    }

    @Test
    public void gameSavedAtScoreZeroStartsFresh() throws Exception {
        launch();
        arrange(new int[][]{{0, 0, 2, 4}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 7);
        // Zeroes the live score after arrange, so the save taken on relaunch records 0.
        Game.getInstance().score = 0;
        fling(-600, 0);
        // The 2 and 4 slide left without merging and one tile spawns, giving three tiles.
        assertEquals(3, tileCount());
        relaunch();
        assertEquals(2, tileCount());
        assertEquals(0, score());
    }

    @Test
    public void gameSavedAfterGameOverStartsFresh() throws Exception {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        relaunch();
        assertEquals(2, tileCount());
        assertEquals(0, score());
        // The raw best score survives although the board does not.
        assertEquals(700, Game.getInstance().bestScore);
    }
}
