package me.minono.time.choose.scene;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;

import me.minono.time.choose.game.Game;

/**
 * Draws the shared dialog background and the new-term question at fixed coordinates. ChoiceStage
 * passes it to b() in startNewGame and calls a() on it in finishChoice, so it appears only during
 * that prompt.
 */
public class NewRoundDialog extends Actor {
    private final n backgroundTexture;


    public NewRoundDialog() {
        backgroundTexture = Game.getInstance().loadTexture("backdialog.png");
    }

    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(backgroundTexture, 187f, 413f);
        Game.getInstance().font.a(batch, "Новый срок?", 292f, 1391f);
    }
}
