package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Group;

/** Stand-in: the short name of Group. */
public class e extends Group {
}
