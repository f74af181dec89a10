/*
 * A rating group made of a back image with a two-line title, a row of five stars, a rate button
 * and a later button. The Dismissible passed in goes only to LaterButton, and the listener goes
 * only to RateButton. Clicks on the back image fall to an empty handler.
 */
package me.minono.time.choose.rating;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.buttons.Dismissible;

public class RatingPanel extends Group {

    private final Texture backIcon;
    private final Color defaultColor;
    private final Color textColor;

    public RatingPanel(Dismissible dismissible, ScreenListener listener) {
        backIcon = Game.getInstance().loadTexture("check_in_app/back.png");
        Actor backArea = null;
        backArea = new Actor();
        // Placed at 120,484 with the back texture's two measures, which matches where draw paints
        // the image, so the empty handler covers the whole panel background.
        backArea.a(120, 484, backIcon.a(), backIcon.b());
        // Swallows clicks on the panel background
        backArea.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        defaultColor = Color.b;
        textColor = Color.c;

        b(backArea);
        b(new StarRow());
        b(new RateButton(listener));
        b(new LaterButton(dismissible));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(backIcon, 120, 484);
        Game.getInstance().font.a(textColor);
        Game.getInstance().font.e().a(0.9f);
        Game.getInstance().font.a(batch, "Оцените", 403, 1157);
        Game.getInstance().font.a(batch, "это приложение", 286, 1064);
        Game.getInstance().font.e().a(1);
        Game.getInstance().font.a(defaultColor);
        // Children are drawn after the back image and title, so the stars and buttons appear on
        // top of them.
        super.draw(batch, parentAlpha);
    }
}
