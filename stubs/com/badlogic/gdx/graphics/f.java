package com.badlogic.gdx.graphics;

/** Stand-in for a renderer the game only constructs. */
public class f {
}
