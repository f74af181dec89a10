package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the engine's Gdx: the statics through which the game reaches the platform.
 * AndroidApplication.initialize sets them.
 */
public class Gdx {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static Net f;
    public static GL20 g;
}
