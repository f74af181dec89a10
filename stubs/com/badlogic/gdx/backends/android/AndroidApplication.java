package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the engine's Android host: shows a plain view whose touches and keys feed the
 * input, and renders a frame about every 16 ms on the main looper. It draws nothing.
 */
public class AndroidApplication extends Activity {
    private static final long FRAME_MILLIS = 16;
    public Handler handler;
    private Game game;
    private long lastFrame;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Gdx.b.deltaTime(now - lastFrame);
            lastFrame = now;
            Gdx.a.runPosted();
            game.render();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /**
     * This stub ignores the configuration, while the library takes settings such as colour depth
     * and wake lock from it.
     */
    public void initialize(Game listener, AndroidApplicationConfiguration config) {
        handler = new Handler(Looper.getMainLooper());
        Gdx.a = new Application(this);
        Gdx.b = new Graphics(getResources().getDisplayMetrics());
        Gdx.d = new Input();
        Gdx.e = new Files(this);
        Gdx.f = new Net(this);
        Gdx.g = new GL20();
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return Gdx.d.onTouch(event);
            }
        });
        game = listener;
        // In this stub, create and resize run at once inside initialize, while the library calls
        // them on its GL thread once the surface exists.
        game.create();
        game.resize(Gdx.b.b(), Gdx.b.c());
        startRendering();
    }

    public Game getApplicationListener() {
        return game;
    }

    private void startRendering() {
        handler.removeCallbacks(frame);
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (game != null) {
            handler.removeCallbacks(frame);
            game.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (game != null) {
            game.resume();
            startRendering();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return Gdx.d.onKey(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return Gdx.d.onKey(keyCode, false) || super.onKeyUp(keyCode, event);
    }
}
