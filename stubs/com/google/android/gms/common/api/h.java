// Stand-in for Google Play services' connection-failed listener.
package com.google.android.gms.common.api;

public interface h {
}
