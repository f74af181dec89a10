package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Stage;

/** Stand-in: the short name of Stage. */
public class g extends Stage {
    public g(com.badlogic.gdx.utils.viewport.Viewport viewport) {
        super(viewport);
    }
}
