/*
 * Wraps one Play services client, built once per helper with the Games and Plus APIs. Sign-in,
 * sign-out and the connected check all go to that same client, so isSignedIn reflects only its
 * connection.
 */
package me.renvolio.jumpy.monkeyboy.ggs;

import android.content.Context;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.l;

/**
 * Holds the Play services client with the Games and Plus APIs and signs the player in and out.
 */
public final class GameHelper {
   private final d client;

   public GameHelper(Context context) {
      this.client = new d(context, new a[]{com.google.android.gms.games.c.API, com.google.android.gms.plus.d.b}, new l[]{com.google.android.gms.plus.d.c});
   }

   public void signIn() {
      // The guard keeps repeated calls, such as one from each onStart and one from a button press,
      // from starting a second connect.
      if(!this.client.isConnected()) {
         this.client.connect();
      }

   }

   public boolean isSignedIn() {
      return this.client.isConnected();
   }

   public d getApiClient() {
      return this.client;
   }

   /**
    * After release, isSignedIn stays false until signIn is called again; PlayServicesTest relies
    * on this to play a run while signed out.
    */
   public void release() {
      this.client.disconnect();
   }
}
