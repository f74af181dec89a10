package com.badlogic.gdx.assets.loaders;

/** Stand-in for the engine's texture loader; only its parameters are used. */
public class TextureLoader {
    public static class TextureParameter {
        /** Whether mipmaps are generated. */
        public boolean c;
    }
}
