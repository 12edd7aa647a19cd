// Stand-in for Google Play services' API client: signs in a local player, no server.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ee;

import java.util.ArrayList;
import java.util.List;

public final class d {
    public final List<b> clients = new ArrayList<>();
    private final Context context;
    private final a[] apis;
    private final l[] scopes;
    private boolean connected;

    public d(Context context, a[] apis, l[] scopes) {
        this.context = context;
        this.apis = apis;
        this.scopes = scopes;
    }

    /**
     * Connects every client at once on the calling thread, so isConnected is true on return;
     * GoogleApiClient connects asynchronously and reports through callbacks.
     */
    public synchronized void connect() {
        if (connected) {
            return;
        }
        String[] uris = new String[scopes.length];
        for (int i = 0; i < scopes.length; i++) {
            uris[i] = scopes[i].a;
        }
        ee settings = new ee("local player", uris);
        for (a api : apis) {
            b client = api.builder.a(context, Looper.getMainLooper(), settings, null, null, null);
            client.connect();
            clients.add(client);
        }
        connected = true;
    }

    public synchronized void disconnect() {
        for (b client : clients) {
            client.disconnect();
        }
        clients.clear();
        connected = false;
    }

    public synchronized boolean isConnected() {
        return connected;
    }
}
