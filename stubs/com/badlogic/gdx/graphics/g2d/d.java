package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's GlyphLayout: the width of a text in a font. */
public class d {
    public float b_3;

    public void a(b font, CharSequence text) {
        b_3 = font.width(text);
    }
}
