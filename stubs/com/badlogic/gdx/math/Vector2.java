package com.badlogic.gdx.math;

/** Stand-in for the engine's Vector2: d is x, e is y. */
public class Vector2 {
    public float d, e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        a(x, y);
    }

    public Vector2 a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
