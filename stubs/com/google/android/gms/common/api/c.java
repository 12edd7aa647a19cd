// Stand-in for Google Play services' client builder of an Api.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public interface c {
    int a();

    b a(Context context, Looper looper, com.google.android.gms.internal.ee settings, e options, g callbacks, h failedListener);
}
