package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's Stage: a root group, and the input processor that sends a touch to
 * the listeners of the top-most actor under it and of its parents.
 */
public class Stage implements InputProcessor {
    private final Viewport viewport;
    private final Group root = new Group();
    private final SpriteBatch batch = new SpriteBatch();
    private final Map<Integer, List<com.badlogic.gdx.f.a.c.a>> touched = new HashMap<>();

    public Stage(Viewport viewport) {
        this.viewport = viewport;
        viewport.a(Gdx.b.b(), Gdx.b.c(), true);
        root.setStage(this);
    }

    public void b(Actor actor) {
        root.b(actor);
    }

    /** Acts on every actor. */
    public void b(float delta) {
        root.a(delta);
    }

    /** Draws every actor. */
    public void e() {
        batch.a();
        if (root.isVisible()) {
            root.a(batch, 1f);
        }
        batch.b();
    }

    /** Disposes of the stage. */
    public void c() {
        batch.c();
    }

    public Viewport i() {
        return viewport;
    }

    public Group l() {
        return root;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] point = viewport.unproject(screenX, screenY);
        List<com.badlogic.gdx.f.a.c.a> listeners = new ArrayList<>();
        for (Actor actor = root.hit(point[0], point[1]); actor != null; actor = actor.parent) {
            listeners.addAll(actor.listeners);
        }
        if (listeners.isEmpty()) {
            return false;
        }
        touched.put(pointer, listeners);
        for (com.badlogic.gdx.f.a.c.a listener : listeners) {
            // Each listener gets stage coordinates here, where libGDX gives each listener
            // coordinates local to its own actor.
            listener.touchDown(new InputEvent(), point[0], point[1], pointer, button);
        }
        // True once any listener is found; libGDX returns whether a listener handled the event.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        List<com.badlogic.gdx.f.a.c.a> listeners = touched.remove(pointer);
        if (listeners == null) {
            return false;
        }
        float[] point = viewport.unproject(screenX, screenY);
        for (com.badlogic.gdx.f.a.c.a listener : listeners) {
            // Unlike libGDX, the button is not matched here.
            listener.touchUp(new InputEvent(), point[0], point[1], pointer, button);
        }
        return true;
    }
}
