package com.badlogic.gdx;

import android.util.DisplayMetrics;

/** Stand-in for the engine's graphics: the screen size and the last frame's duration. */
public class Graphics {
    private final DisplayMetrics metrics;
    private float deltaTime;

    public Graphics(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public int b() {
        return metrics.widthPixels;
    }

    public int c() {
        return metrics.heightPixels;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public void deltaTime(long millis) {
        deltaTime = millis / 1000f;
    }
}
