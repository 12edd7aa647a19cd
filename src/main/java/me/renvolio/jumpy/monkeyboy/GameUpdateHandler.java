/*
 * Moves a run forward one frame at a time using state kept on the activity: elapsed time, the next
 * pillar's due time, the pillar list and the player. The clock counts even outside a run, so due
 * times have to be set against the current elapsedTime. A dead player gets no new pillars, but the
 * run stays active until the check at the end finds the death animation over.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;

/**
 * The game loop, registered on the scene. Every update adds to elapsedTime; during a run it moves
 * the player, brings in a pillar whenever nextObstacleTime is reached, drops pillars gone off the left,
 * and ends the run once the player is dead and its death animation has ended.
 */
final class GameUpdateHandler implements org.andengine.b.b.c {
   final MainActivity activity;

   GameUpdateHandler(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(float seconds) {
      // This runs before the gameActive check, so elapsedTime also grows in the menu and on the
      // results; a new run's first due time therefore has to be set from the current elapsedTime,
      // not from zero.
      activity.elapsedTime += seconds;
      if(!activity.gameActive) {
         return;
      }

      activity.player.updatePlayer(seconds);
      // A negative nextObstacleTime turns spawning off altogether.
      if(!activity.player.isDead && activity.nextObstacleTime >= 0.0F && activity.elapsedTime >= activity.nextObstacleTime) {
         // The top height is drawn so that the pillar hanging from the top keeps at least its
         // cap's height: 480 - gap - ground - top height >= cap height.
         float room = 480.0F - GameConstants.gapHeight - activity.groundLayer.getSprite().l() - activity.entityManager.bottomCapTexture.e();
         // nextFloat is below 1, so the top height lies in [0, room); at 0.9999 the rest of the
         // pillar is left with almost exactly the cap's height, as GameRunTest checks.
         activity.entityManager.entities.add(new Obstacle(activity.entityManager, GameConstants.gapHeight, activity.random.nextFloat() * room));
         // The next due time is set from elapsedTime, not from the old due time, so a late frame
         // pushes back every later pillar instead of catching up; obstacleInterval is read fresh
         // each time, so a speed-up applies from the next pillar.
         activity.nextObstacleTime = activity.elapsedTime + activity.obstacleInterval;
      }

      activity.entityManager.removeExpired();
      if(activity.player.isDead && !activity.player.getSprite().x()) {
         // Clearing gameActive first makes every later update return early, so this block,
         // including the score save, runs once per run.
         activity.gameActive = false;
         activity.resultBoard.a(true);
         activity.replayButton.a(true);
         activity.leaderboardButton.a(true);
         activity.shareButton.a(true);
         activity.achievementsButton.a(true);
         activity.scoreManager.saveBestScore(activity.getPreferences(Context.MODE_PRIVATE));
      }

   }
}
