package com.badlogic.gdx.graphics;

/** Stand-in: the short name of Color. */
public class b extends Color {
    public b(int rgba8888) {
        super(rgba8888);
    }
}
