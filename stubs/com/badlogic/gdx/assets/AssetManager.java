package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.TextureLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's AssetManager: queued assets are made on update, each by its type's
 * constructor from the asset path, and fetched by path.
 */
public class AssetManager {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void a(String path, Class<?> type, TextureLoader.TextureParameter parameters) {
        // The parameters are ignored here; the engine hands them to the loader.
        queue.put(path, type);
    }

    public void b(String path, Class<?> type) {
        queue.put(path, type);
    }

    /** Loads what is queued; true once everything is loaded. */
    public boolean a() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            try {
                loaded.put(entry.getKey(), entry.getValue().getConstructor(String.class).newInstance(entry.getKey()));
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Couldn't load asset: " + entry.getKey(), ex);
            }
        }
        queue.clear();
        return true;
    }

    public <T> T a(String path, Class<T> type) {
        Object asset = loaded.get(path);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** Unloads everything. */
    public void d() {
        queue.clear();
        loaded.clear();
    }

    /** Disposes of everything. */
    public void c() {
        d();
    }
}
