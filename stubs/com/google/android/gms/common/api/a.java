// Stand-in for Google Play services' Api descriptor: holds the builder of its client.
package com.google.android.gms.common.api;

public final class a {
    public final c builder;

    public a(c builder) {
        this.builder = builder;
    }
}
