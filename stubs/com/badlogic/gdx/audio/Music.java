package com.badlogic.gdx.audio;

/** Stand-in for the engine's Music, the per-value sounds: played like a Sound. */
public class Music extends Sound {
    public Music(String path) {
        super(path);
    }
}
