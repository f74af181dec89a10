package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Stand-in: the short name of Actions. */
public class a extends Actions {
}
