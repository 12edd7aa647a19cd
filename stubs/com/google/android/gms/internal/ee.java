// Stand-in for Google Play services' client settings: account name and scopes.
package com.google.android.gms.internal;

public final class ee {
    private final String accountName;
    private final String[] scopes;

    public ee(String accountName, String[] scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }

    public String a() {
        return accountName;
    }

    public String[] d() {
        return scopes;
    }
}
