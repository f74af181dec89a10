package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Play services' rewarded video ad: an ad loads on the main looper after a short
 * delay, as over a network, and showing it plays it through to its reward at once. Loading fails
 * only after a test's own call to setLoadsFail.
 */
public class RewardedVideoAd {
    private static final long LOAD_MILLIS = 500;
    private static final int ERROR_CODE_NO_FILL = 3;
    private static boolean loadsFail;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadsFail) {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
                } else {
                    loaded = true;
                    listener.a();
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // All callbacks fire synchronously in this stub; Play services spreads them over the
        // video's playback.
        listener.b();
        listener.c();
        listener.onRewarded(new RewardItem() {
        });
        listener.d();
    }
}
