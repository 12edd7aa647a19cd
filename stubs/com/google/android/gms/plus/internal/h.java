// Stand-in for Google Play services' Plus session.
package com.google.android.gms.plus.internal;

/**
 * Plain holder of the seven session values, each kept as passed, with no checks.
 */
public final class h {
    public final String account;
    public final String[] scopes;
    public final String[] actions;
    public final String[] features;
    public final String packageName;
    public final String callingPackage;
    public final PlusCommonExtras extras;

    public h(String account, String[] scopes, String[] actions, String[] features, String packageName, String callingPackage, PlusCommonExtras extras) {
        this.account = account;
        this.scopes = scopes;
        this.actions = actions;
        this.features = features;
        this.packageName = packageName;
        this.callingPackage = callingPackage;
        this.extras = extras;
    }
}
