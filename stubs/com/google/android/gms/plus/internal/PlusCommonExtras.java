// Stand-in for Google Play services' Plus common extras: empty.
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {
}
