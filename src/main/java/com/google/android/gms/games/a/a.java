/*
 * Declares three calls that take a client: two also take an id string and return nothing, and one
 * returns an Intent.
 */
package com.google.android.gms.games.a;

import android.content.Intent;

import com.google.android.gms.common.api.d;

public interface a {
   void a(d client, String id);

   void b(d client, String id);

   Intent a(d client);
}
