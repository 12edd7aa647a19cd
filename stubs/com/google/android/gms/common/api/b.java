// Stand-in for Google Play services' per-Api client: local only, no server.
package com.google.android.gms.common.api;

public interface b {
    void connect();

    void disconnect();

    boolean isConnected();
}
