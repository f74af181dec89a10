package com.google.android.gms.ads;

/** Stand-in for Play services' AdListener: c() is the ad being closed. */
public abstract class AdListener {
    public void c() {
    }
}
