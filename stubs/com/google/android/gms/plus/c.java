package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play services' Plus: its options hold the visible activities. */
public class c {
    public static class a {
        public final Set<String> a = new HashSet<>();
    }
}
