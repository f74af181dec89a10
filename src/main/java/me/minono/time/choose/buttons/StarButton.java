/*
 * A star icon that opens a rating panel. Pressing it sets Game.popupShown and hands the single
 * RatingPanel to the stage; the panel is built once, with this button as its Dismissible. slide
 * moves the icon to x 549 or x 861 at y 62 over 0.3. dismiss is what the panel's LaterButton calls
 * on release.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.rating.RatingPanel;

public class StarButton extends Actor implements Dismissible {

    private final Texture icon;
    private final RatingPanel ratingPanel;

    public StarButton(final Stage stage, ScreenListener listener) {
        icon = Game.getInstance().loadTexture("star_btn.png");
        a(549, 62, icon.a(), icon.b());
        ratingPanel = new RatingPanel(this, listener);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                // popupShown stays true until LaterButton clears it. RateButton leaves it set.
                Game.getInstance().popupShown = true;
                stage.b(ratingPanel);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(icon, j(), k());
    }

    public void slide(boolean flag) {
        if (flag) {
            // 549,62 is also the starting spot set in the constructor, so true returns the icon
            // there and false moves it 312 units to the right.
            addAction(Actions.a(549, 62, 0.3f));
        } else {
            addAction(Actions.a(861, 62, 0.3f));
        }
    }

    @Override
    public void dismiss() {
        Gdx.d.a(f());
    }
}
