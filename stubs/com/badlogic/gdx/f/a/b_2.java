package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in: the short name of Actor. */
public class b_2 extends Actor {
}
