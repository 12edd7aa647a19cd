// Stand-in for Google Play services' parcelable holding up to three int fields.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/**
 * Holds a set of field ids and three ints; parceling goes through ll, and describeContents always
 * gives 0.
 */
public final class ir {
    private ir() {
    }

    public static final class a implements Parcelable {
        public static final ll CREATOR = new ll();
        private final Set<Integer> ids;
        private final int f1;
        private final int f2;
        private final int f3;

        public a(Set<Integer> ids, int f1, int f2, int f3) {
            this.ids = ids;
            this.f1 = f1;
            this.f2 = f2;
            this.f3 = f3;
        }

        public Set<Integer> e() {
            return ids;
        }

        public int f() {
            return f1;
        }

        public int g() {
            return f2;
        }

        public int h() {
            return f3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            ll.a(this, parcel);
        }
    }
}
