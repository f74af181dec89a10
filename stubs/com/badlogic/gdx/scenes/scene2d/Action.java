package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for the engine's Action: acts on its actor each frame until it is done. */
public abstract class Action {
    protected Actor actor;

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** Advances the action; true once it is done. */
    public abstract boolean act(float delta);

    /** Restarts the action. */
    public void a() {
    }
}
