package me.minono.time.choose.scene;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;

import me.minono.time.choose.game.Game;

/**
 * Draws the shown score (score / 7), the multiplier and the best score (bestScore / 7) at fixed
 * positions.
 */
public class ScoreBoard extends Actor {
    private final n recordTexture;
    private final b accentColor;
    private final b plainColor;
    private final n bestTexture;
    private b bonusColor;
    private int scoreOffset;
    private int bestOffset;
    private int nextThreshold;


    public ScoreBoard() {
        recordTexture = Game.getInstance().loadTexture("record.png");
        bestTexture = Game.getInstance().loadTexture("best.png");

        accentColor = b.b;
        plainColor = b.c;
        bonusColor = b.z;

        reset();

        computeBestOffset();
    }

    @Override
    public void a(float delta) {
        // shift the score left by one digit width each time it gains a digit
        if (Game.getInstance().score / 7 >= nextThreshold) {
            // Only one digit is added per frame. nextThreshold goes 10, 100, 1000, so score 10
            // (raw score 70) gives an offset of 8.
            scoreOffset += 8;
            nextThreshold *= 10;
        }
    }

    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(recordTexture, 706f, 1603f);

        Game.getInstance().font.e().a(0.5f);
        Game.getInstance().font.a(batch, "" + Game.getInstance().score / 7, 857-scoreOffset, 1664f);
        // The multiplier shows only with more than one life. Colour and the 0.5 setting are put
        // back for the best row.
        if (Game.getInstance().multiplier > 1) {
            Game.getInstance().font.a(bonusColor);
            Game.getInstance().font.e().a(0.6f);
            // The multiplier moves right by scoreOffset while the score moves left, so the two
            // stay apart.
            Game.getInstance().font.a(batch, "х" + Game.getInstance().multiplier, 900+scoreOffset, 1674f);
            Game.getInstance().font.a(accentColor);
            Game.getInstance().font.e().a(0.5f);
        }

        batch.a(bestTexture, 706f, 1446f);
        Game.getInstance().font.a(plainColor);
        Game.getInstance().font.a(batch, "" + Game.getInstance().bestScore / 7,
                857-bestOffset, 1506f);
        Game.getInstance().font.e().a(1f);
        Game.getInstance().font.a(accentColor);
    }

    /**
     * bestOffset is left alone here; only computeBestOffset changes it.
     */
    public void reset() {
        nextThreshold = 10;
        scoreOffset = 0;
    }

    public int getScoreOffset() {
        return scoreOffset;
    }

    /**
     * 8 per digit of bestScore / 7, so 123 gives 24 and 0 gives nothing. It is worked out from zero,
     * so a new best replaces the old offset.
     */
    public void computeBestOffset() {
        int value = Game.getInstance().bestScore / 7;
        bestOffset = 0;
        while (value != 0) {
            value /= 10;
            bestOffset += 8;
        }
    }
}
