/*
 * Covers the whole Game width and height with one texture, filled from a single color and built
 * once. Touching it clears popupShown, calls a() on each actor listed under the screen's UI stage,
 * and then passes the screen to g.d.a. GameScreen.startGame makes that same call on itself.
 */
package me.minono.time.choose.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;

class DimOverlay extends Actor {
    private final n overlayTexture;

    DimOverlay(final GameScreen screen) {
        l pixmap = new l(
                Game.getInstance().width,
                Game.getInstance().height,
                l.c.RGBA8888);
        pixmap.a(new com.badlogic.gdx.graphics.b(127));
        pixmap.a();
        this.overlayTexture = new n(pixmap);
        // The texture is built from the pixmap before pixmap.c() is called on it.
        pixmap.c();
        a(0.0f, 0.0f, Game.getInstance().width, Game.getInstance().height);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                Game.getInstance().popupShown = false;

                for (Actor actor : screen.getUiStage().l().z())
                    actor.a();
                g.d.a(screen);
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(overlayTexture, 0.0f, 0.0f);
    }
}
