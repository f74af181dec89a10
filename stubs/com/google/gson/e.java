package com.google.gson;

/** Adapter: the short name the game uses for Gson, over the real library. */
public class e {
    private final Gson gson;

    public e() {
        this(new Gson());
    }

    e(Gson gson) {
        this.gson = gson;
    }

    public <T> T a(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException ex) {
            throw new s(ex);
        }
    }

    public String a(Object source) {
        return gson.toJson(source);
    }
}
