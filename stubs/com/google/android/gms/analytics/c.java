// Stand-in for Google Analytics: hands out local trackers, no server.
package com.google.android.gms.analytics;

import android.content.Context;

public final class c {
    private static c instance;

    private c() {
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public k c() {
        return new k();
    }
}
