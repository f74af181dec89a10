/*
 * Holds static audio assets fetched from Game's asset manager by load, and each play method calls
 * a() on one of them only while Game's soundOn flag is set. load must run before playValue because
 * the map is created there, while the other three methods check their field for null and do
 * nothing before load.
 */
package me.minono.time.choose.game;

import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.b;

import java.util.HashMap;

public class SoundEffects {

    private static HashMap<Integer, a> sounds;
    private static b clickSound, winSound, moveSound;

    public static void load() {
        sounds = new HashMap<>();
        // Doubling from 2 gives the 14 keys 2, 4, 8 up to 16384, each mapped to sfx/<key>.ogg, so
        // playValue(3) or playValue(32768) finds no entry and does nothing.
        for (int i = 2; i <= 16384; i *= 2) {
            sounds.put(i, Game.getInstance().assets.a("sfx/" + i + ".ogg", a.class));
        }
        clickSound = Game.getInstance().assets.a("sfx/click.ogg", b.class);
        winSound = Game.getInstance().assets.a("sfx/win.ogg", b.class);
        moveSound = Game.getInstance().assets.a("sfx/move.ogg", b.class);
    }

    public static void playValue(int value) {
        if (Game.getInstance().soundOn && sounds.get(value) != null)
            sounds.get(value).a();
    }

    public static void playClick() {
        if (Game.getInstance().soundOn && clickSound != null) {
            clickSound.a();
        }
    }

    public static void playWin() {
        if (Game.getInstance().soundOn && winSound != null)
            winSound.a();
    }

    public static void playMove() {
        if (Game.getInstance().soundOn && moveSound != null)
            moveSound.a();
    }
}
