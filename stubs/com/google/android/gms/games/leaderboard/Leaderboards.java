// Stand-in for Google Play services' Leaderboards: best scores kept in memory, no server.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Leaderboards {
    public final Map<String, Long> scores = new ConcurrentHashMap<>();

    public void a(d client, String id, long score) {
        com.google.android.gms.games.c.checkConnected(client);
        // Always keeps the larger score; Play Games leaderboards can rank lower scores as better.
        scores.merge(id, score, Math::max);
    }

    public Intent a(d client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
