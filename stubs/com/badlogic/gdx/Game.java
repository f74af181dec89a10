package com.badlogic.gdx;

/** Stand-in for the engine's Game: an application that hands its life cycle to one screen. */
public abstract class Game {
    private Screen screen;

    public abstract void create();

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.d();
        }
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a_(Gdx.b.b(), Gdx.b.c());
        }
    }

    public Screen getScreen() {
        return screen;
    }

    public void a(Screen screen) {
        setScreen(screen);
    }

    public void resize(int width, int height) {
        if (screen != null) {
            screen.a_(width, height);
        }
    }

    public void render() {
        if (screen != null) {
            screen.a(Gdx.b.getDeltaTime());
        }
    }

    public void pause() {
        if (screen != null) {
            screen.b();
        }
    }

    public void resume() {
        if (screen != null) {
            screen.m_();
        }
    }
}
