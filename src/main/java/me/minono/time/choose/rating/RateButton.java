/*
 * A store-page button for the rating panel, drawn from the same back texture as LaterButton but at
 * x 170 and y 571, with the label Оценить. Its sprite takes pressedColor on the first listener
 * callback. The second callback restores normalColor and calls openStorePage on the listener, with
 * no click sound, unlike the buttons package classes.
 */
package me.minono.time.choose.rating;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;

/**
 * Rating panel button that asks the listener to rate the app. Unlike LaterButton it neither
 * dismisses the panel nor clears popupShown.
 */
public class RateButton extends Actor {

    private final Sprite backSprite;
    private final Color defaultColor, pressedColor, normalColor;

    public RateButton(final ScreenListener listener) {
        backSprite = new Sprite(Game.getInstance().loadTexture("check_in_app/button_back.png"));

        backSprite.b(170,571);
        defaultColor = Color.b;
        pressedColor = new Color(0xffcc00ff);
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
                listener.openStorePage();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        backSprite.draw(batch);
        // The label is drawn with normalColor and the 0.625 value, then 1 and defaultColor are put
        // back, so RatingPanel's title and other text drawn later are not affected.
        Game.getInstance().font.a(normalColor);
        Game.getInstance().font.e().a(0.625f);
        Game.getInstance().font.a(batch, "Оценить", 233, 672);
        Game.getInstance().font.e().a(1);
        Game.getInstance().font.a(defaultColor);
    }
}
