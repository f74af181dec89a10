package com.badlogic.gdx;

/** Stand-in for the engine's Screen: show, render, resize, pause, resume and hide. */
public interface Screen {
    void a();

    void a(float delta);

    void a_(int width, int height);

    void b();

    void m_();

    void d();
}
