package com.badlogic.gdx.a.a;

/** Stand-in for the engine's texture loader; only its parameters are used. */
public class p {
    public static class b {
        /** Whether mipmaps are generated. */
        public boolean c;
    }
}
