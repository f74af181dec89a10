package com.badlogic.gdx.utils.viewport;

/** Stand-in for the engine's FitViewport: one scale for both axes, the world centred. */
public class FitViewport extends Viewport {
    public FitViewport(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }

    @Override
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        super.a(screenWidth, screenHeight, centerCamera);
        scaleX = scaleY = Math.min(scaleX, scaleY);
        offsetX = (screenWidth - worldWidth * scaleX) / 2;
        offsetY = (screenHeight - worldHeight * scaleY) / 2;
    }
}
