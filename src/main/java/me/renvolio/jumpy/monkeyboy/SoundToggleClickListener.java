/*
 * Keeps the stored sound flag, the button's look and both engine volumes in step on every press.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flips the "sound" preference, shows tile 0 (on) or 1 (off) and sets both master volumes.
 */
final class SoundToggleClickListener implements org.andengine.c.e.OnClickListener {
   final MainActivity activity;

   SoundToggleClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      SharedPreferences preferences = this.activity.getPreferences(Context.MODE_PRIVATE);
      // With nothing stored the default is true, so the first press on a fresh install turns sound
      // off.
      boolean sound = !preferences.getBoolean("sound", true);
      // commit writes synchronously, and the tile and both volumes below come from the same local
      // value, so they always match what was just stored.
      preferences.edit().putBoolean("sound", sound).commit();
      button.d(sound ? 0 : 1);
      this.activity.j().g().a(sound ? 1.0F : 0.0F);
      this.activity.j().h().a(sound ? 1.0F : 0.0F);
   }
}
