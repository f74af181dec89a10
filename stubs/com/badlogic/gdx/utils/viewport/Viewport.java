package com.badlogic.gdx.utils.viewport;

/** Stand-in for the engine's Viewport: maps screen pixels (y down) to world units (y up). */
public class Viewport {
    protected final float worldWidth, worldHeight;
    protected float scaleX = 1, scaleY = 1, offsetX, offsetY;
    private int screenHeight;

    public Viewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /** Applies the viewport to the renderer, which draws nothing. */
    public void a() {
    }

    /** Updates the viewport to the screen size; the world fills the screen. */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenHeight = screenHeight;
        scaleX = screenWidth / worldWidth;
        scaleY = screenHeight / worldHeight;
        offsetX = 0;
        offsetY = 0;
    }

    public float[] unproject(int screenX, int screenY) {
        return new float[]{(screenX - offsetX) / scaleX, (screenHeight - screenY - offsetY) / scaleY};
    }
}
