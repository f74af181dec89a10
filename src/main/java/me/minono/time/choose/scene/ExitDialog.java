/*
 * Draws the shared dialog background and the exit question at fixed coordinates. ChoiceStage
 * passes it to b() in startExit and calls a() on it in finishChoice.
 */
package me.minono.time.choose.scene;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.n;

import me.minono.time.choose.game.Game;

public class ExitDialog extends com.badlogic.gdx.f.a.e {
    private final n backgroundTexture;


    public ExitDialog() {
        backgroundTexture = Game.getInstance().loadTexture("backdialog.png");
    }

    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(backgroundTexture, 187f, 413f);
        Game.getInstance().font.a(batch, "Выйти?", 388f, 1391f);
    }
}
