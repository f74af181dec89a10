package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for the engine's timed actions: moves a property of the actor to a target, linearly. */
public class TemporalAction extends Action {
    public enum Property { POSITION, ROTATION, ALPHA, SCALE }

    private final Property property;
    private final float endA, endB, duration;
    private float startA, startB, time;
    private boolean began;

    public TemporalAction(Property property, float endA, float endB, float duration) {
        this.property = property;
        this.endA = endA;
        this.endB = endB;
        this.duration = duration;
    }

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            float[] start = get();
            startA = start[0];
            startB = start[1];
        }
        // Once complete, libGDX returns true at once, but this stub still adds delta and sets the
        // end value again.
        time += delta;
        float percent = duration <= 0 ? 1 : Math.min(1, time / duration);
        set(startA + (endA - startA) * percent, startB + (endB - startB) * percent);
        return percent >= 1;
    }

    @Override
    public void a() {
        time = 0;
        began = false;
    }

    private float[] get() {
        switch (property) {
            case POSITION:
                return new float[]{actor.x, actor.y};
            case ROTATION:
                return new float[]{actor.rotation, 0};
            case ALPHA:
                return new float[]{actor.t().alpha, 0};
            default:
                return new float[]{actor.scaleX, actor.scaleY};
        }
    }

    private void set(float a, float b) {
        switch (property) {
            case POSITION:
                actor.a(a, b);
                break;
            case ROTATION:
                actor.d(a);
                break;
            case ALPHA:
                actor.t().alpha = a;
                break;
            default:
                actor.scaleX = a;
                actor.scaleY = b;
        }
    }
}
