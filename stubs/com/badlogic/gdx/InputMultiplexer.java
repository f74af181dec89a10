package com.badlogic.gdx;

/** Stand-in for the engine's InputMultiplexer: offers a touch to each processor until one takes it. */
public class InputMultiplexer implements InputProcessor {
    private final InputProcessor[] processors;

    public InputMultiplexer(InputProcessor... processors) {
        // This stub keeps the caller's array itself, while the library copies the processors into
        // its own list.
        this.processors = processors;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchDown(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchUp(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }
}
