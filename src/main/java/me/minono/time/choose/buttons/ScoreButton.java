/*
 * A leaderboard button with two layouts: scoreOnly picks one texture, position and press tint, and
 * false picks another set. On release it plays a click, then opens the leaderboards when Game
 * reports signedIn, or asks the ScreenListener to sign in with true otherwise. The scoreOnly
 * variant does this only while Game.running is false.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.game.SoundEffects;

public class ScoreButton extends Actor {

    private final Sprite sprite;
    private final Vector2 position;
    private final Color tint;

    public ScoreButton(final boolean scoreOnly, ScreenListener screenListener) {
        Texture texture;
        if (scoreOnly) {
            texture = Game.getInstance().loadTexture("scorebtn1.png");
            position = new Vector2(40, 1349);
            tint = new Color(0xea4844ff);
        } else {
            texture = Game.getInstance().loadTexture("scorebtn.png");
            tint = new Color(0xc7d7f0ff);
            position = new Vector2(260, 487);
        }
        final Color baseColor = Color.c;
        sprite = new Sprite(texture);
        sprite.b(position.d, position.e);

        // The area starts 30 before the sprite position on both axes and adds 60 to each texture
        // measure, which leaves a 30-unit touch margin around the image.
        a(position.d - 30, position.e - 30, texture.a() + 60, texture.b() + 60);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(tint);
            }

            @Override
            public void b(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(baseColor);
                // For a scoreOnly button with running true, nothing happens beyond restoring the
                // color, not even the click sound.
                if (!Game.getInstance().running || !scoreOnly) {
                    SoundEffects.playClick();
                    if (Game.getInstance().signedIn) {
                        screenListener.showLeaderboards();
                    } else {
                        screenListener.signIn(true);
                    }
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }
}
