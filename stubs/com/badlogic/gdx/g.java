package com.badlogic.gdx;

/** Stand-in: the short name of Gdx. */
public class g extends Gdx {
}
