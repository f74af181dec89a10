package com.badlogic.gdx;

/** Stand-in for the engine's input processor: what receives the screen's touches, in pixels. */
public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);
}
