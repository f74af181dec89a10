/*
 * Gathers the parts of the panel: a background texture, a bare actor with a listener covering the
 * same spot, and the close, more and text buttons. The Dismissible is passed on only to
 * CloseButton.
 */
package me.minono.time.choose.moregames;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.buttons.Dismissible;

public class MoreGamesPanel extends com.badlogic.gdx.f.a.e {
    private final n backIcon;
    private com.badlogic.gdx.graphics.b backgroundColor;

    public MoreGamesPanel(final Dismissible dismissible) {
        backIcon = Game.getInstance().loadTexture("more_games/back.png");

        backgroundColor = com.badlogic.gdx.graphics.b.c;

        Actor backButton = new Actor();
        // The position and size match the background drawn in a, so this actor covers exactly that
        // image.
        backButton.a(73.0f, 194.0f,
                backIcon.a(), backIcon.b());
        // Click handler on the panel background that does nothing
        backButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

        b(backButton);

        b(new CloseButton(dismissible));

        b(new MoreButton());

        b(new MoreTextButton());
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        // The background is drawn before super.a, and the batch draws in call order, so the
        // children end up on top of it.
        batch.a(backIcon, 73.0f, 194.0f);
        super.a(batch, parentAlpha);
    }
}
