package com.google.android.gms.common.util;

import java.util.Collection;

/** Stand-in for a Play services utility: a collection of strings as an array. */
public class n {
    public static String[] a(Collection<String> strings) {
        return strings.toArray(new String[0]);
    }
}
