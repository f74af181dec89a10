package com.badlogic.gdx.graphics;

/** Stand-in: the short name of Texture. */
public class n extends Texture {
    public enum a { MipMap, Nearest }

    public n(String internalPath) {
        super(internalPath);
    }

    public n(Pixmap pixmap) {
        super(pixmap);
    }

    public void a(a minFilter, a magFilter) {
        setFilter(TextureFilter.valueOf(minFilter.name()), TextureFilter.valueOf(magFilter.name()));
    }
}
