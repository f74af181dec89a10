package com.google.android.gms.plus.internal;

/** Stand-in for Play services' PlusCommonExtras: only constructed. */
public class PlusCommonExtras {
}
