package com.google.android.gms.plus.internal;

/** Stand-in for Play services' PlusSession: only constructed. */
public class e {
    public e(String accountName, String[] scopes, String[] visibleActivities, String[] requiredFeatures,
             String packageName, String callingPackageName, String applicationName, PlusCommonExtras extras) {
    }
}
