// Stand-in for Google Play services' Plus client: local only, no server.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.g;

public final class k implements com.google.android.gms.common.api.b {
    public final h session;
    private volatile boolean connected;

    public k(Context context, Looper looper, g callbacks, com.google.android.gms.common.api.h failedListener, h session) {
        this.session = session;
    }

    @Override
    public void connect() {
        // Connects at once; the Play services client connects asynchronously.
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }
}
