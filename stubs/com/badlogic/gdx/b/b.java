package com.badlogic.gdx.b;

import android.util.Log;

import com.badlogic.gdx.Gdx;

/** Stand-in for the engine's Sound. The speaker is a device: playing logs the sound's file. */
public class b {
    private final String path;

    public b(String path) {
        Gdx.e.b(path).p();
        this.path = path;
    }

    /** Plays the sound. */
    public void a() {
        Log.i("Audio", "play " + path);
    }
}
