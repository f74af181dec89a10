/*
 * Keeps each submitted score in an in-memory list per leaderboard id, read back through
 * getSubmitted, rather than sending it to Play Games servers.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Play services' Games: the leaderboards keep what was submitted to each. */
public final class Games {
    public static Leaderboards i = new Leaderboards();

    public static class Leaderboards {
        public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";
        private final Map<String, List<Long>> submitted = new HashMap<>();

        /** Submits a score. */
        public void a(f client, String leaderboardId, long score) {
            requireConnected(client);
            getSubmitted(leaderboardId).add(score);
        }

        /** The intent that shows all leaderboards. */
        public Intent a(f client) {
            requireConnected(client);
            return new Intent(ACTION_VIEW_LEADERBOARDS);
        }

        public List<Long> getSubmitted(String leaderboardId) {
            return submitted.computeIfAbsent(leaderboardId, id -> new ArrayList<>());
        }

        private static void requireConnected(f client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
        }
    }
}
