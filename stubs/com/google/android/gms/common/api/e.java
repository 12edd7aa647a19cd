// Stand-in for Google Play services' Api options marker.
package com.google.android.gms.common.api;

public interface e {
}
