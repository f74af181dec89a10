package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's SpriteBatch: renders nothing. */
public class SpriteBatch implements a {
    @Override
    public void draw(Texture texture, float x, float y) {
    }

    @Override
    public void draw(TextureRegion region, float x, float y) {
    }

    /** Begins a batch. */
    public void a() {
    }

    /** Ends a batch. */
    public void b() {
    }

    /** Disposes of the batch. */
    public void c() {
    }
}
