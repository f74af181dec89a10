/*
 * Ignores every constructor argument and does no work, unlike the real Plus client.
 */
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.internal.ax;

/** Stand-in for Play services' Plus client: only constructed. */
public class c implements a.f {
    public c(Context context, Looper looper, ax settings, e session, f.b connectionCallbacks,
             f.c connectionFailedListener) {
    }
}
