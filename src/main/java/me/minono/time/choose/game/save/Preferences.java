/*
 * Exposes int and boolean settings by name over an EncryptedStore; each put marks the store dirty,
 * and flush persists the data only when something changed since the last save.
 */
package me.minono.time.choose.game.save;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;

public class Preferences {

    private static String keySuffix = "";

    private FileHandle file;
    private final EncryptedStore store;

    public Preferences(String name) {
        file = g.e.c(name + keySuffix);
        // Existing content is decrypted only when both checks pass and g() is longer than 3
        // characters; otherwise three zero chars go to file.a and the store starts empty.
        if (file.e() && file.g().length() > 3) {
            store = new EncryptedStore(file, true);
        } else {
            file.a(new String(new byte[3]), false);
            store = new EncryptedStore(file, false);
        }
    }

    public void flush() {
         store.save();
    }

    public void putInt(String name, int value) {
        store.getIntMap().put(name, value);
        store.setDirty(true);
    }

    public int getInt(String name) {
        if (store.getIntMap().get(name) == null) putInt(name, 0);
        return store.getIntMap().get(name);
    }

    public int getInt(String name, int defaultValue) {
        // A missing key stores the default and marks the store dirty, so getInt("x", 5) returns 5
        // and a later getInt("x", 9) still returns 5.
        if (store.getIntMap().get(name) == null) putInt(name, defaultValue);
        return store.getIntMap().get(name);
    }

    public void putBoolean(String name, boolean value) {
        store.getBooleanMap().put(name, value);
        store.setDirty(true);
    }

    public boolean getBoolean(String name) {
        if (store.getBooleanMap().get(name) == null) putBoolean(name, false);
        return store.getBooleanMap().get(name);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        if (store.getBooleanMap().get(name) == null) putBoolean(name, defaultValue);
        return  store.getBooleanMap().get(name);
    }

}
