package com.google.android.gms.ads.reward;

/** Stand-in for Play services' RewardItem: the game reads nothing from it. */
public interface RewardItem {
}
