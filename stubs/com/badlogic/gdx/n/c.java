package com.badlogic.gdx.n;

/** Stand-in for the engine's HttpResponseListener. */
public interface c {
    void a(b response);

    void a(Throwable t);
}
