// Stand-in for Google Play services' connection callbacks.
package com.google.android.gms.common.api;

public interface g {
}
