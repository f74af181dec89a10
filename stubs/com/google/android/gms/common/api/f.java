package com.google.android.gms.common.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' GoogleApiClient: connecting answers on the main looper, and
 * succeeds unless a test's own call to setConnectionsFail made it fail.
 */
public class f {
    private static final int ERROR_SIGN_IN_FAILED = 17;
    private static boolean connectionsFail;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final b callbacks;
    private final c failedListener;
    private boolean connected;

    /** ConnectionCallbacks. */
    public interface b {
        /**
         * Play services' ConnectionCallbacks also has onConnectionSuspended, which this stub never
         * calls.
         */
        void onConnected(Bundle connectionHint);
    }

    /** OnConnectionFailedListener. */
    public interface c {
        /**
         * Play services passes a ConnectionResult here, not a bare error code.
         */
        void onConnectionFailed(int errorCode);
    }

    public f(b callbacks, c failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public static void setConnectionsFail(boolean fail) {
        connectionsFail = fail;
    }

    public void connect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionsFail) {
                    failedListener.onConnectionFailed(ERROR_SIGN_IN_FAILED);
                } else {
                    connected = true;
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
