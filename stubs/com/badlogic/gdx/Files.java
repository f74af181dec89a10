package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import android.content.Context;

import java.io.File;

/** Stand-in for the engine's files: internal files are the app's assets, local ones its files dir. */
public class Files {
    private final Context context;

    public Files(Context context) {
        this.context = context;
    }

    public FileHandle b(String path) {
        return new FileHandle(context.getAssets(), path);
    }

    public FileHandle c(String path) {
        return new FileHandle(new File(context.getFilesDir(), path));
    }
}
