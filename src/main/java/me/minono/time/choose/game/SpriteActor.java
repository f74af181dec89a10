package me.minono.time.choose.game;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;

public class SpriteActor extends b_2 {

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
