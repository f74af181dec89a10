package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's GlyphLayout: the width of a text in a font. */
public class GlyphLayout {
    public float b_3;

    public void a(BitmapFont font, CharSequence text) {
        b_3 = font.width(text);
    }
}
