package com.google.android.gms.ads.reward;

/** Stand-in for Play services' RewardedVideoAdListener. */
public interface RewardedVideoAdListener {
    /** Loaded. */
    void a();

    /** Opened. */
    void b();

    /** Started. */
    void c();

    /** Closed. */
    void d();

    /** Left the application. */
    void e();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
