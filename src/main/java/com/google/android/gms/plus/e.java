/*
 * Builder for the client behind the API declared in d. a() reports a fixed value of 2. The factory
 * method picks the options: the default f when none are given, and otherwise the given object,
 * which must be an f. It turns the options' scope collection into an array and builds a k client
 * from it, the settings, the callbacks and the package name.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ee;
import com.google.android.gms.internal.hg;
import com.google.android.gms.plus.internal.PlusCommonExtras;

import java.util.Collection;

final class e implements com.google.android.gms.common.api.c {
   @Override
   public final int a() {
      return 2;
   }

   @Override
   public final com.google.android.gms.common.api.b a(Context context, Looper looper, ee settings, com.google.android.gms.common.api.e apiOptions, com.google.android.gms.common.api.g callbacks, com.google.android.gms.common.api.h failedListener) {
      // Used when the caller passes null options, so the scopes come from a default f.
      f options = new f((byte) 0);
      if(apiOptions != null) {
         // Any options of another type fail this check with the given message before the cast.
         hg.b(apiOptions instanceof f, "Must provide valid PlusOptions!");
         options = (f)apiOptions;
      }

      Collection scopes = options.b;
      // The array is sized from the collection, so toArray fills it in place.
      String[] scopeArray = new String[scopes.size()];
      scopes.toArray(scopeArray);
      return new com.google.android.gms.plus.internal.k(context, looper, callbacks, failedListener, new com.google.android.gms.plus.internal.h(settings.a(), settings.d(), scopeArray, new String[0], context.getPackageName(), context.getPackageName(), new PlusCommonExtras()));
   }
}
