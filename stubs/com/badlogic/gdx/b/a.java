package com.badlogic.gdx.b;

/** Stand-in for the engine's Music, the per-value sounds: played like a Sound. */
public class a extends b {
    public a(String path) {
        super(path);
    }
}
