package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.TemporalAction.Property;

/** Stand-in for the engine's Actions: factories of the timed actions. */
public class Actions {
    /** Moves to a position. */
    public static Action a(float x, float y, float duration) {
        return new TemporalAction(Property.POSITION, x, y, duration);
    }

    /** Rotates to an angle. */
    public static Action a(float degrees, float duration) {
        return new TemporalAction(Property.ROTATION, degrees, 0, duration);
    }

    /** Sets the alpha. */
    public static Action a(float alpha) {
        return new TemporalAction(Property.ALPHA, alpha, 0, 0);
    }

    /** Fades out. */
    public static Action b(float duration) {
        return new TemporalAction(Property.ALPHA, 0, 0, duration);
    }

    /** Fades in. */
    public static Action c(float duration) {
        return new TemporalAction(Property.ALPHA, 1, 0, duration);
    }

    /** Scales to a size. */
    public static Action b(float scaleX, float scaleY, float duration) {
        return new TemporalAction(Property.SCALE, scaleX, scaleY, duration);
    }
}
