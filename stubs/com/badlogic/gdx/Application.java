package com.badlogic.gdx;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's application: runnables for the next frame, logging and exit. */
public class Application {
    private final Activity activity;
    private final List<Runnable> runnables = new ArrayList<>();

    public Application(Activity activity) {
        this.activity = activity;
    }

    /** Runs the runnable on the render thread before the next frame. */
    public void a(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    public void b(String tag, String message) {
        Log.i(tag, message);
    }

    /** Exits the application. */
    public void d() {
        activity.finish();
    }

    public void runPosted() {
        List<Runnable> posted;
        synchronized (runnables) {
            posted = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : posted) {
            runnable.run();
        }
    }
}
