/*
 * Sends a leaderboard press to the Play Games leaderboard screen when the helper's client is
 * connected, and otherwise only starts a connection, so a second press is needed to see the
 * screen.
 */
package me.renvolio.jumpy.monkeyboy;

/**
 * The leaderboard button on the result board: the leaderboard screen when signed in, else sign-in.
 */
final class CenterButtonClickListener implements org.andengine.c.e.OnClickListener {
   static final int REQUEST_LEADERBOARD = 5001;
   final MainActivity activity;

   CenterButtonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      if(this.activity.gameHelper.isSignedIn()) {
         this.activity.startActivityForResult(com.google.android.gms.games.c.h.a(this.activity.gameHelper.getApiClient()), REQUEST_LEADERBOARD);
      } else {
         this.activity.gameHelper.signIn();
      }
   }
}
