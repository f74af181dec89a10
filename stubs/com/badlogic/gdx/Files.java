package com.badlogic.gdx;

import android.content.Context;

import java.io.File;

/** Stand-in for the engine's files: internal files are the app's assets, local ones its files dir. */
public class Files {
    private final Context context;

    public Files(Context context) {
        this.context = context;
    }

    public com.badlogic.gdx.c.a b(String path) {
        return new com.badlogic.gdx.c.a(context.getAssets(), path);
    }

    public com.badlogic.gdx.c.a c(String path) {
        return new com.badlogic.gdx.c.a(new File(context.getFilesDir(), path));
    }
}
