/*
 * One clickable star of a StarRow. Its sprite sits at x 191 + index*147, y 801, so index 0 lands
 * at 191 and index 4 at 779, and a click reports that index to the row. highlight and dim only
 * swap the sprite between two fixed colors.
 */
package me.minono.time.choose.rating;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;

public class StarIcon extends Actor {

    private final Color highlightColor, dimColor;
    private final Sprite starSprite;

    public StarIcon(final StarRow row, final int index) {
        // StarRow starts every star with dimColor and decides which stars get each color.
        highlightColor = new Color(0x0b0a0aff);
        dimColor = new Color(0xffcc00ff);
        starSprite = new Sprite(Game.getInstance().loadTexture("check_in_app/star.png"));
        starSprite.b(191 + index * 147, 801);
        a(starSprite.b(), starSprite.c(), starSprite.d(), starSprite.e());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                row.setRating(index);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        starSprite.draw(batch);
    }

    public void highlight() {
        starSprite.setColor(highlightColor);
    }

    public void dim() {
        starSprite.setColor(dimColor);
    }
}
