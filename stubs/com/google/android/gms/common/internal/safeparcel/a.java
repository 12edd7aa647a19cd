// Stand-in for Google Play services' safe-parcel reader: header = id | size << 16.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class a {
    private a() {
    }

    public static int a(Parcel p) {
        // The header's id is not checked, unlike Play services, which rejects a header that is not
        // an object header.
        int size = p.readInt() >>> 16;
        int end = p.dataPosition() + size;
        if (end > p.dataSize()) {
            throw new b("Size read is invalid start=" + (p.dataPosition() - 4) + " end=" + end, p);
        }
        return end;
    }

    public static int f(Parcel p, int header) {
        int size = header >>> 16;
        if (size != 4) {
            throw new b("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
        return p.readInt();
    }

    public static void b(Parcel p, int header) {
        p.setDataPosition(p.dataPosition() + (header >>> 16));
    }
}
