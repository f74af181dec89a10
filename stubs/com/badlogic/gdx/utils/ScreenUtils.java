package com.badlogic.gdx.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

/** Stand-in for the engine's ScreenUtils: reads the framebuffer, which holds its cleared colour. */
public class ScreenUtils {
    public static Pixmap a(int x, int y, int width, int height) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.a(Gdx.g.getFramebufferColor());
        pixmap.a();
        return pixmap;
    }
}
