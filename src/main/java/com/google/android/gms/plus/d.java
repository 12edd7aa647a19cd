/*
 * Builds one shared API descriptor and the objects that use it, all during class initialization.
 * The single e instance in a is passed to the API object and to four implementation objects. Two
 * scope objects are built from Google OAuth scope URLs.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.a;
import com.google.android.gms.internal.le;
import com.google.android.gms.internal.lf;
import com.google.android.gms.internal.lg;
import com.google.android.gms.internal.lh;

public final class d {
   /**
    * Static initializers run in textual order, so a is already set when the static block below
    * passes it on.
    */
   static final com.google.android.gms.common.api.c a = new e();
   public static final a b;
   public static final com.google.android.gms.common.api.l c;
   public static final com.google.android.gms.common.api.l d;
   public static final b e;
   public static final c f;
   public static final a_2 g;
   public static final m h;

   static {
      b = new a(com.google.android.gms.plus.d.a);
      c = new com.google.android.gms.common.api.l("https://www.googleapis.com/auth/plus.login");
      d = new com.google.android.gms.common.api.l("https://www.googleapis.com/auth/plus.me");
      e = new lg(com.google.android.gms.plus.d.a);
      f = new lh(com.google.android.gms.plus.d.a);
      g = new le(com.google.android.gms.plus.d.a);
      h = new lf(com.google.android.gms.plus.d.a);
   }
}
