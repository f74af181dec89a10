/*
 * Loads a texture through the shared Game and draws it at a fixed spot; no bounds or listener are
 * set here.
 */
package me.minono.time.choose.moregames;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;

import me.minono.time.choose.game.Game;

public class MoreButton extends Actor {
    private final n moreIcon;

    public MoreButton() {
        moreIcon = Game.getInstance().loadTexture("more_games/more.png");
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(moreIcon, 123.0f, 248.0f);
    }
}
