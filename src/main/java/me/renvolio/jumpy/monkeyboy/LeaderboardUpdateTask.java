/*
 * Runnable that submits one finished run's score to the leaderboard through the Games API;
 * ScoreManager posts it to the UI thread.
 */
package me.renvolio.jumpy.monkeyboy;

final class LeaderboardUpdateTask implements Runnable {
   final ScoreManager scoreManager;
   /**
    * Score captured when the task is created, so later changes to the running score do not affect
    * it.
    */
   private final long score;

   LeaderboardUpdateTask(ScoreManager scoreManager, long score) {
      this.scoreManager = scoreManager;
      this.score = score;
   }

   @Override
   public final void run() {
      // Unlike the achievement task, this check does not test for a network connection.
      if(this.scoreManager.activity.gameHelper != null && this.scoreManager.activity.gameHelper.isSignedIn()) {
         com.google.android.gms.games.c.h.a(this.scoreManager.activity.gameHelper.getApiClient(), this.scoreManager.activity.getString(R.string.leaderboard_goku_leaderboard), this.score);
      }

   }
}
