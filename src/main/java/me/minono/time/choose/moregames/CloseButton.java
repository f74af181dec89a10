/*
 * Draws a close icon. Its touch event clears popupShown, calls dismiss on the given Dismissible
 * and clears running, which also stops GameScreen.a from running its popup stages.
 */
package me.minono.time.choose.moregames;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.buttons.Dismissible;

public class CloseButton extends Actor {
    private final n closeIcon;

    public CloseButton(final Dismissible dismissible) {
        closeIcon = Game.getInstance().loadTexture("more_games/close.png");

        // The touch area starts 20 before the drawn icon (854 vs 874, 228 vs 248) and is 40
        // larger, leaving a 20-unit margin on every side.
        a(854.0f, 228.0f,
                closeIcon.a() + 40, closeIcon.b() + 40);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                CloseButton.this.g().a();
                Game.getInstance().popupShown = false;
                dismissible.dismiss();
                Game.getInstance().running = false;
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(closeIcon, 874.0f, 248.0f);
    }
}
