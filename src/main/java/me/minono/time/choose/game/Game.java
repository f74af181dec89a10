package me.minono.time.choose.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.n;
import me.minono.time.choose.game.save.Preferences;

import java.util.Random;

public class Game {
    public BitmapFont font;
    /**
     * The game asset manager
     */
    public AssetManager assets;
    /**
     * The user preferences
     */
    public Preferences prefs;
    public Random random;
    public int score;
    public boolean popupShown;
    public boolean signedIn;
    public int width = 1080, height = 1920;
    public boolean soundOn;
    public int multiplier;
    public int bestScore;
    public boolean running;
    /**
     * A static instance of this game.
     */
    private static Game instance = null;

    /**
     * Get the instance of game
     * @return The singleton instance.
     */
    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public n loadTexture(String path) {
        n texture = assets.a(path, n.class);
        texture.a(n.a.MipMap, n.a.Nearest);
        return texture;
    }

}
