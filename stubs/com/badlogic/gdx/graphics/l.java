package com.badlogic.gdx.graphics;

/** Stand-in: the short name of Pixmap. */
public class l extends Pixmap {
    public enum c { RGBA8888 }

    public l(int width, int height, c format) {
        super(width, height, Format.valueOf(format.name()));
    }

    public l(byte[] encoded, int offset, int length) {
        super(encoded, offset, length);
    }
}
