// Stand-in for Google Analytics' Tracker: hits are kept in memory and logged, no server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class k {
    public final List<Map<String, String>> sent = new ArrayList<>();
    private String screen;

    public synchronized void a(String screenName) {
        screen = screenName;
    }

    public synchronized void a(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<>(hit);
        copy.put("&cd", screen);
        sent.add(copy);
        Log.i("Tracker", "hit " + copy);
    }
}
