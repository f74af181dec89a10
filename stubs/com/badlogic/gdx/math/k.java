package com.badlogic.gdx.math;

/** Stand-in: the short name of Vector2. */
public class k extends Vector2 {
    public k() {
    }

    public k(float x, float y) {
        super(x, y);
    }
}
