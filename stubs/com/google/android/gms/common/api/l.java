// Stand-in for Google Play services' OAuth Scope.
package com.google.android.gms.common.api;

public final class l {
    public final String a;

    public l(String uri) {
        this.a = uri;
    }
}
