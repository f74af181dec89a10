package com.badlogic.gdx.utils.viewport;

/** Stand-in for the engine's StretchViewport. */
public class StretchViewport extends Viewport {
    public StretchViewport(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
