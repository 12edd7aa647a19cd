/*
 * Builds a plain-text send intent from the share_text string and the current score, and wraps it
 * in a chooser so the user picks the target app on every share.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;
import android.content.Intent;

/**
 * The share button on the result board: shares the run's score as text through a chooser.
 */
final class RightButtonClickListener implements org.andengine.c.e.OnClickListener {
   final MainActivity activity;
   final Context context;

   RightButtonClickListener(MainActivity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      Intent share = new Intent(Intent.ACTION_SEND);
      share.setType("text/plain");
      // The score is read at click time, once the run is over, so the text carries that run's
      // final score.
      share.putExtra(Intent.EXTRA_TEXT, this.context.getString(R.string.share_text, this.activity.scoreManager.getScore()));
      this.context.startActivity(Intent.createChooser(share, this.context.getString(R.string.share_title)));
   }
}
