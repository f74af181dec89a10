package com.badlogic.gdx.n;

/** Stand-in for the engine's HttpRequest: a method and a URL. */
public class a {
    private final String method;
    private String url;

    public a(String method) {
        this.method = method;
    }

    public void a(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }
}
