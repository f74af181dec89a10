package com.badlogic.gdx.backends.android;

/** Stand-in for the engine's Android configuration: the game sets nothing on it. */
public class AndroidApplicationConfiguration {
}
