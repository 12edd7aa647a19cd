// Stand-in for Google Play services' preconditions.
package com.google.android.gms.internal;

public final class hg {
    private hg() {
    }

    public static void b(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
