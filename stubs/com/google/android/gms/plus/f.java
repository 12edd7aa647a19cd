// Stand-in for Google Play services' Plus options: no scopes by default.
package com.google.android.gms.plus;

import java.util.ArrayList;
import java.util.Collection;

public final class f implements com.google.android.gms.common.api.e {
    public final Collection<String> b = new ArrayList<>();

    public f(byte unused) {
    }
}
