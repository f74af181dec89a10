package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Stand-in: the short name of InputEvent. */
public class f extends InputEvent {
}
