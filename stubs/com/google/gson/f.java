package com.google.gson;

/** Adapter: the short name the game uses for GsonBuilder, over the real library. */
public class f {
    private final GsonBuilder builder = new GsonBuilder();

    public f a() {
        builder.enableComplexMapKeySerialization();
        return this;
    }

    /** Creates the Gson. */
    public e b() {
        return new e(builder.create());
    }
}
