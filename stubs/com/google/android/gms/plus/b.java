// Stand-in for a Google Play services Plus API interface.
package com.google.android.gms.plus;

public interface b {
}
