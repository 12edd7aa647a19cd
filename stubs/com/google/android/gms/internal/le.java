// Stand-in for a Google Play services Plus API entry: nothing to do locally.
package com.google.android.gms.internal;

public final class le implements com.google.android.gms.plus.a_2 {
    public le(com.google.android.gms.common.api.c builder) {
    }
}
