/*
 * Draws one texture at a fixed spot with touch bounds the size of that texture, and on the touch
 * event passes a fixed store link to g.f.a.
 */
package me.minono.time.choose.moregames;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;

public class MoreTextButton extends Actor {
    private n moreTextIcon;

    public MoreTextButton() {
        moreTextIcon = Game.getInstance().loadTexture("more_games/more_text_ru.png");

        // The bounds and the draw call in a both use (280, 260), so the touch area lines up with
        // the image.
        a(280.0f, 260.0f,
                moreTextIcon.a(), moreTextIcon.b());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                g.f.a("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(moreTextIcon, 280.0f, 260.0f);
    }
}
