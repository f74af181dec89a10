package com.badlogic.gdx;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the engine's input: feeds the view's touches and keys to the game. */
public class Input {
    private final Set<Integer> pressedKeys = new HashSet<>();
    private InputProcessor processor;
    private boolean catchBack;
    private long eventTime;

    /** Keeps the back key for the game instead of the system. */
    public void a(boolean catchBack) {
        this.catchBack = catchBack;
    }

    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    /** Whether the key is held down. */
    public boolean b(int keyCode) {
        return pressedKeys.contains(keyCode);
    }

    /** Time of the touch being handled, in milliseconds. */
    public long getCurrentEventTime() {
        return eventTime;
    }

    public boolean onTouch(MotionEvent event) {
        eventTime = event.getEventTime();
        int index = event.getActionIndex();
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        int pointer = event.getPointerId(index);
        if (processor == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Delivered at once here; the engine queues touches until the next frame.
                processor.touchDown(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.touchUp(x, y, pointer, 0);
                break;
            // Moves are dropped here; the engine reports them through touchDragged.
            default:
                break;
        }
        return true;
    }

    /** Records a key going down or up; false when the system should have the key. */
    public boolean onKey(int keyCode, boolean down) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !catchBack) {
            return false;
        }
        if (down) {
            pressedKeys.add(keyCode);
        } else {
            pressedKeys.remove(keyCode);
        }
        return true;
    }
}
