package com.badlogic.gdx.utils.c;

/** Stand-in for the engine's StretchViewport. */
public class c extends d {
    public c(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
