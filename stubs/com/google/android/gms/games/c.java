// Stand-in for Google Play services' Games: in-memory achievements and leaderboards, no server.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.b;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.h;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.internal.ee;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class c {
    public static final a API = new a(new Builder());
    public static final com.google.android.gms.games.a.a g = new Achievements();
    public static final Leaderboards h = new Leaderboards();

    private c() {
    }

    public static void checkConnected(d client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("Games client is not connected");
        }
    }

    private static final class Builder implements com.google.android.gms.common.api.c {
        @Override
        public int a() {
            return 1;
        }

        @Override
        public b a(Context context, Looper looper, ee settings, e options, g callbacks, h failedListener) {
            return new Client();
        }
    }

    private static final class Client implements b {
        private volatile boolean connected;

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }
    }

    public static final class Achievements implements com.google.android.gms.games.a.a {
        public final Set<String> unlocked = ConcurrentHashMap.newKeySet();
        public final Set<String> revealed = ConcurrentHashMap.newKeySet();

        @Override
        public void b(d client, String id) {
            checkConnected(client);
            unlocked.add(id);
        }

        @Override
        public void a(d client, String id) {
            checkConnected(client);
            revealed.add(id);
        }

        /**
         * Works without a connected client here, unlike the Play Games API, which needs one for
         * this intent.
         */
        @Override
        public Intent a(d client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }
}
