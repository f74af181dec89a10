package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Play services' InterstitialAd: it is only loaded, never shown. */
public class InterstitialAd {
    private String adUnitId;
    private AdRequest request;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        // Nothing loads; no callback follows.
        this.request = request;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }
}
