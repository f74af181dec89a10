package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ax;

/** Stand-in for Play services' Api: the builder type of an API's client, and the client. */
public class a {
    public abstract static class b {
        public abstract int a();

        public abstract a.f a(Context context, Looper looper, ax settings, Object options,
                               com.google.android.gms.common.api.f.b connectionCallbacks,
                               com.google.android.gms.common.api.f.c connectionFailedListener);
    }

    public interface f {
    }
}
