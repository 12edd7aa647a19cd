/*
 * Follows the same flow as the leaderboard button, with its own request code and screen: a
 * connected client opens the achievements screen, and otherwise the press only starts a
 * connection, so a second press is needed.
 */
package me.renvolio.jumpy.monkeyboy;

/**
 * The achievements button on the result board: the achievements screen when signed in, else sign-in.
 */
final class RightTopButtonClickListener implements org.andengine.c.e.OnClickListener {
   static final int REQUEST_ACHIEVEMENTS = 5002;
   final MainActivity activity;

   RightTopButtonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      if(this.activity.gameHelper.isSignedIn()) {
         this.activity.startActivityForResult(com.google.android.gms.games.c.g.a(this.activity.gameHelper.getApiClient()), REQUEST_ACHIEVEMENTS);
      } else {
         this.activity.gameHelper.signIn();
      }
   }
}
