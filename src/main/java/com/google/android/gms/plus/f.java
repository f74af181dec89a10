/*
 * Returns the integer 2 from a(), and from the six-argument a builds an internal.c client around
 * an internal.e that carries the name from settings.b(), the c.a option strings and the context's
 * package name twice.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.internal.ax;
import com.google.android.gms.common.util.n;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class f extends a.b {
    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final a.f a(Context context, Looper looper, ax settings, Object options, com.google.android.gms.common.api.f.b connectionCallbacks, com.google.android.gms.common.api.f.c connectionFailedListener) {
        c.a plusOptions = (c.a) options;
        // A null options object falls back to a new c.a, so plusOptions.a is never read on null.
        if (plusOptions == null) {
            plusOptions = new c.a();
        }
        return new com.google.android.gms.plus.internal.c(context, looper, settings, new com.google.android.gms.plus.internal.e(settings.b().name, n.a(settings.e()), plusOptions.a.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), connectionCallbacks, connectionFailedListener);
    }
}
