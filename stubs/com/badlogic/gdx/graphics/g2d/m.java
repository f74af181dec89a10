package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in: the short name of TextureRegion. */
public class m extends TextureRegion {
    public m(Texture texture) {
        super(texture);
    }

    public m(Texture texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
