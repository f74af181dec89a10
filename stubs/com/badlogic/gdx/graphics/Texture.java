package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

import java.nio.ByteBuffer;

/** Stand-in for the engine's Texture: an image's size; nothing is uploaded or drawn. */
public class Texture {
    public enum TextureFilter { MipMap, Nearest }

    private final int width, height;
    private TextureFilter minFilter, magFilter;

    /** A PNG from the app's assets; its size is read from the PNG header. */
    public Texture(String internalPath) {
        // Size only; libGDX also decodes the image and uploads it.
        ByteBuffer header = ByteBuffer.wrap(Gdx.e.b(internalPath).p(), 16, 8);
        width = header.getInt();
        height = header.getInt();
    }

    public Texture(Pixmap pixmap) {
        width = pixmap.getWidth();
        height = pixmap.getHeight();
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    /** Disposes of the texture; this stand-in holds nothing to release. */
    public void c() {
    }

    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }
}
