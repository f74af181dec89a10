package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in: the short name of Sprite. */
public class j extends Sprite {
    public j(Texture texture) {
        super(texture);
    }

    public j(TextureRegion region) {
        super(region);
    }
}
