package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's TextureRegion: a rectangle of a texture, y down from its top. */
public class TextureRegion {
    private final int x, y, width, height;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.a(), texture.b());
    }

    /**
     * The texture is dropped; libGDX keeps it.
     */
    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getRegionY() {
        return y;
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
