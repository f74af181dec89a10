package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.Net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the engine's FileHandle: an app asset (read only) or a file on disk. */
public class FileHandle {
    private final File file;
    private final AssetManager assets;
    private final String assetPath;

    public FileHandle(File file) {
        this.file = file;
        this.assets = null;
        this.assetPath = null;
    }

    public FileHandle(AssetManager assets, String assetPath) {
        this.file = null;
        this.assets = assets;
        this.assetPath = assetPath;
    }

    /** Whether the file exists. */
    public boolean e() {
        if (file != null) {
            return file.exists();
        }
        try {
            assets.open(assetPath).close();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** Reads the whole file as UTF-8 text. */
    public String g() {
        return new String(p(), StandardCharsets.UTF_8);
    }

    /** Reads the whole file. */
    public byte[] p() {
        try {
            InputStream in = file != null ? new FileInputStream(file) : assets.open(assetPath);
            return Net.readAll(in);
        } catch (IOException ex) {
            throw new RuntimeException("Error reading file: " + this, ex);
        }
    }

    public void a(String text, boolean append) {
        a(text.getBytes(StandardCharsets.UTF_8), append);
    }

    public void a(byte[] bytes, boolean append) {
        if (file == null) {
            throw new RuntimeException("Cannot write to an internal file: " + assetPath);
        }
        // This stub makes no parent directories, so a missing one makes the write fail, while the
        // library creates them first.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
        } catch (IOException ex) {
            throw new RuntimeException("Error writing file: " + file, ex);
        }
    }

    /** Copies this file to the destination. */
    public void a(FileHandle destination) {
        // This stub copies only this file's bytes onto the destination, while the library also
        // copies directories and writes into a destination directory under the same name.
        destination.a(p(), false);
    }

    @Override
    public String toString() {
        return file != null ? file.getPath() : assetPath;
    }
}
