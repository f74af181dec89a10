/*
 * Actor that keeps a j built from a texture or region; when one is set, each a(float) call copies
 * values from the actor's own accessors into it, a(float, float) forwards its coordinates to it,
 * and drawing hands it the batch. l() and m() read from it with no null check, so they need a
 * texture or region set first.
 */
package me.minono.time.choose.game;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SpriteActor extends Actor {

    private j sprite;

    public SpriteActor(n texture) {
        sprite = new j(texture);
    }

    public SpriteActor() {
        sprite = null;
    }

    public void setRegion(m m) {
        sprite = new j(m);
    }

    private void updateSprite() {
        sprite.a(s());
        sprite.b(j(), k());
        sprite.e(q(), r());
        sprite.a(t());
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        if (sprite != null) {
            updateSprite();
        }
    }

    @Override
    public float l() {
        return sprite.d();
    }

    @Override
    public float m() {
        return sprite.e();
    }

    @Override
    public void a(float x, float y) {
        super.a(x, y);
        if (sprite != null) {
            sprite.b(x, y);
        }
    }

    @Override
    public void a(a batch, float parentAlpha) {
        if (sprite != null) {
            sprite.a(batch);
        }
    }
}
