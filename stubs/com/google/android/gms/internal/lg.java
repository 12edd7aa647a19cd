// Stand-in for a Google Play services Plus API entry: nothing to do locally.
package com.google.android.gms.internal;

public final class lg implements com.google.android.gms.plus.b {
    public lg(com.google.android.gms.common.api.c builder) {
    }
}
