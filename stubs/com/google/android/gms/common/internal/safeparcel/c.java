// Stand-in for Google Play services' safe-parcel writer: header = id | size << 16.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Begin reserves a zero int, and end overwrites it with the body size and its own id.
 */
public final class c {
    private static final int OBJECT_ID = 0x0B1E;

    private c() {
    }

    public static int a(Parcel p) {
        int start = p.dataPosition();
        p.writeInt(0);
        return start;
    }

    public static void a(Parcel p, int id, int value) {
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    public static void a(Parcel p, int start) {
        int end = p.dataPosition();
        int size = end - start - 4;
        p.setDataPosition(start);
        p.writeInt((size << 16) | OBJECT_ID);
        p.setDataPosition(end);
    }
}
