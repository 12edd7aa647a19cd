/*
 * Runnable posted to the UI thread by ScoreManager when a new ball index is recorded; it submits
 * one Games call with the achievement_dragon_ball id.
 */
package me.renvolio.jumpy.monkeyboy;

final class AchievementUnlockTask implements Runnable {
   final ScoreManager scoreManager;

   AchievementUnlockTask(ScoreManager scoreManager) {
      this.scoreManager = scoreManager;
   }

   @Override
   public final void run() {
      // Nothing is sent unless the helper exists, the player is signed in and a network is
      // connected or connecting; skipped calls are not retried.
      if(this.scoreManager.activity.gameHelper != null && this.scoreManager.activity.gameHelper.isSignedIn() && this.scoreManager.activity.isOnline()) {
         com.google.android.gms.games.c.g.b(this.scoreManager.activity.gameHelper.getApiClient(), this.scoreManager.activity.getString(R.string.achievement_dragon_ball));
      }

   }
}
