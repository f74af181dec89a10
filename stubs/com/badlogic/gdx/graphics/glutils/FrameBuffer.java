package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

/** Stand-in for the engine's FrameBuffer: nothing is drawn, so binding it changes nothing. */
public class FrameBuffer {
    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
    }

    /** Begins drawing into the buffer. */
    public void e() {
    }

    /** Ends drawing into the buffer. */
    public void g() {
    }

    /** Disposes of the buffer. */
    public void c() {
    }
}
