package com.badlogic.gdx.audio;

import android.util.Log;

import com.badlogic.gdx.Gdx;

/** Stand-in for the engine's Sound. The speaker is a device: playing logs the sound's file. */
public class Sound {
    private final String path;

    public Sound(String path) {
        Gdx.e.b(path).p();
        this.path = path;
    }

    /** Plays the sound. */
    public void a() {
        Log.i("Audio", "play " + path);
    }
}
