package com.google.android.gms.ads;

/** Stand-in for Play services' AdRequest: the game asks for no targeting. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
