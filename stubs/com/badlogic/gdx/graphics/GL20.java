package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's GL: nothing is drawn, so the framebuffer is one colour, the one it
 * was last cleared to.
 */
public class GL20 {
    public static final int GL_COLOR_BUFFER_BIT = 16384;
    private final Color clearColor = new Color(0x000000ff);
    private final Color framebufferColor = new Color(0x000000ff);

    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor.set(red, green, blue, alpha);
    }

    public void glClear(int mask) {
        if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
            framebufferColor.set(clearColor);
        }
    }

    public Color getFramebufferColor() {
        return framebufferColor;
    }
}
