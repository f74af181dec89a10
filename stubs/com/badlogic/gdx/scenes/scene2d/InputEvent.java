package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for the engine's InputEvent: the listeners read nothing from it. */
public class InputEvent {
}
