package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's Batch: draw calls at a position; the stand-in draws nothing. */
public interface Batch {
    void draw(Texture texture, float x, float y);

    void draw(TextureRegion region, float x, float y);

    default void a(Texture texture, float x, float y) {
        draw(texture, x, y);
    }

    default void a(TextureRegion region, float x, float y) {
        draw(region, x, y);
    }
}
