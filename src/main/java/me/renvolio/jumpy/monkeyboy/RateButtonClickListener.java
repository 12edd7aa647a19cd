/*
 * Builds the store link from the package name at click time, so it always matches the installed
 * package; on a device with no app to take the link, startActivity throws
 * ActivityNotFoundException.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate button: opens the game's page in the store.
 */
final class RateButtonClickListener implements org.andengine.c.e.OnClickListener {
   final MainActivity activity;
   final Context context;

   RateButtonClickListener(MainActivity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
   }
}
