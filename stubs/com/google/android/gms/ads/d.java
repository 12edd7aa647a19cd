// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public final class d {
    public static final d f = new d(320, 50);
    public final int width;
    public final int height;

    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
