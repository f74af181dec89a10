/*
 * The rating panel's dismiss button. Its sprite takes pressedColor while pressed, and on release
 * it restores normalColor, clears Game.popupShown and calls dismiss on the Dismissible it was
 * built with. The label Не сейчас! is drawn over the sprite in every frame.
 */
package me.minono.time.choose.rating;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.buttons.Dismissible;

public class LaterButton extends Actor {

    private final Sprite backSprite;
    private final Color pressedColor, defaultColor, normalColor;

    public LaterButton(final Dismissible dismissible) {
        backSprite = new Sprite(Game.getInstance().loadTexture("check_in_app/button_back.png"));

        // Placed to the right of RateButton, which uses the same texture at x 170 and the same y
        // of 571.
        backSprite.b(565,571);
        pressedColor = new Color(0xffcc00ff);
        defaultColor = Color.b;
        normalColor = Color.c;

        a(backSprite.b(), backSprite.c(), backSprite.d(), backSprite.e());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x, float y, int pointer, int button) {
                backSprite.setColor(pressedColor);
            }

            @Override
            public void b(InputEvent event, float x, float y, int pointer, int button) {
                backSprite.setColor(normalColor);
                LaterButton.this.g().a();
                Game.getInstance().popupShown = false;
                dismissible.dismiss();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        backSprite.draw(batch);
        // The font color and the 0.625 value are set only for this label and are put back to
        // defaultColor and 1 afterwards, so text drawn later by other actors is not left changed.
        Game.getInstance().font.a(normalColor);
        Game.getInstance().font.e().a(0.625f);
        Game.getInstance().font.a(batch, "Не сейчас!", 609, 669);
        Game.getInstance().font.e().a(1);
        Game.getInstance().font.a(defaultColor);
    }
}
