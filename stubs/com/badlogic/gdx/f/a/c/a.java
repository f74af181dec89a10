package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in for the engine's ActorGestureListener: touch down and up, then a tap when the touch
 * stayed within the tap square, else a fling with its speed in world units per second.
 */
public class a {
    private static final float TAP_SQUARE = 20;
    private float downX, downY;
    private long downTime;

    /** Touch down. */
    public void a(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** Touch up. */
    public void b(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** Tap. */
    public void c(InputEvent event, float x, float y, int count, int button) {
    }

    /** Fling. */
    public void a(InputEvent event, float velocityX, float velocityY, int button) {
    }

    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        downX = x;
        downY = y;
        downTime = Gdx.d.getCurrentEventTime();
        a(event, x, y, pointer, button);
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        b(event, x, y, pointer, button);
        if (Math.abs(x - downX) <= TAP_SQUARE && Math.abs(y - downY) <= TAP_SQUARE) {
            // The count is always 1 here; the engine counts quick repeated taps.
            c(event, x, y, 1, button);
        } else {
            float seconds = Math.max(1, Gdx.d.getCurrentEventTime() - downTime) / 1000f;
            a(event, (x - downX) / seconds, (y - downY) / seconds, button);
        }
    }
}
