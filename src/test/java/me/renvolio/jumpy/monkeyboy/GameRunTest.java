/*
 * Plays runs through Driver with the activity's random replaced, so the pillar layout is fixed and
 * each test can aim the player at a pillar or past it. It covers starting a run, jumping, pillar
 * timing and removal, scoring and the speed-up every ten points, the crash and the results,
 * replay, and how the best score and collected balls are stored.
 */
package me.renvolio.jumpy.monkeyboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRunTest {
   /**
    * Field names of the five result entities; they appear together when a run ends and disappear
    * together on replay.
    */
   static final String[] RESULTS = {"resultBoard", "replayButton", "leaderboardButton", "shareButton", "achievementsButton"};
   MainActivity activity;
   /**
    * The entity manager's own live list, so the tests see pillars added and removed without
    * fetching it again.
    */
   List<Obstacle> pillars;

   /** Pillars from this random: nextInt 0 with a short top height leaves only the pillar hanging from the top, which a player on the ground passes under; nextInt 1 keeps the lowest pillar from the ground, which it runs into. */
   static Random random(final int nextInt, final float nextFloat) {
      // Only nextInt() and nextFloat() are overridden; nextInt(bound) and the other methods still
      // give random values, so the pillars are fixed only while the game draws through these two.
      return new Random() {
         @Override
         public int nextInt() {
            return nextInt;
         }

         @Override
         public float nextFloat() {
            return nextFloat;
         }
      };
   }

   @Before
   public void play() {
      // Every test starts from a fresh activity already in a run, with the Play tap sent straight
      // to the scene.
      this.activity = Driver.start();
      this.pillars = this.activity.entityManager.entities;
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
   }

   static void score(MainActivity activity, int points) {
      for(int i = 0; i < points; ++i) {
         // Points are added directly, without passing pillars, to reach thresholds such as 10 or
         // 20 quickly; pillars passed later add to this.
         activity.scoreManager.incrementScore();
      }
   }

   /** Ends a run of the given score on the lowest pillar, results shown. */
   static void crash(MainActivity activity, int points) {
      // The random is replaced before any time passes, so the first pillar, due about two seconds
      // in, already uses it; six seconds covers that pillar, the hit by about 4.6 s and the death
      // animation.
      activity.random = random(1, 0.0F);
      score(activity, points);
      Driver.run(6.0F);
   }

   @Test
   public void playStartsARun() {
      assertTrue(this.activity.gameActive);
      assertEquals(0, this.activity.scoreManager.getScore());
      assertTrue(this.activity.player.getSprite().isVisible());
      assertFalse(Driver.shows(this.activity, "playButton"));
      // By 1.1 s into the run the tap hint must have faded all the way out.
      Driver.run(1.1F);
      assertEquals(0.0F, Driver.entity(this.activity, "tapHint").getAlpha(), 0.0F);
   }

   @Test
   public void aTouchMakesThePlayerJump() {
      Driver.run(0.5F);
      // The y after half a second on the ground is the baseline; y grows upwards, so the jump must
      // raise it by more than 30.
      float ground = this.activity.player.getSprite().i();
      Driver.tap(this.activity, 160.0F, 300.0F);
      Driver.run(0.3F);
      assertTrue(this.activity.player.getSprite().i() > ground + 30.0F);
   }

   @Test
   public void pillarsComeEveryMaxSpeedSecondsCrossAndGo() {
      this.activity.random = random(0, 0.0F);
      // The first pillar is due about two seconds after Play: none at 1.9 s, one at 2.1 s.
      Driver.run(1.9F);
      assertTrue(this.pillars.isEmpty());
      Driver.run(0.2F);
      assertEquals(1, this.pillars.size());
      Obstacle first = this.pillars.get(0);
      assertEquals(GameConstants.gapHeight, first.gapHeight, 0.0F);
      // With a 2-second interval at score 0, the second pillar arrives by 4.1 s, and by then the
      // first pillar's getY() is below 320.
      Driver.run(2.0F);
      assertEquals(2, this.pillars.size());
      assertTrue(first.getY() < 320.0F);
      // By 7.1 s a third pillar has arrived and the first has gone off the left and been dropped,
      // so the count stays at two.
      Driver.run(3.0F);
      assertFalse(this.pillars.contains(first));
      assertEquals(2, this.pillars.size());
   }

   @Test
   public void aPillarsTopHeightLeavesTheHangingPillarRoomForItsCap() {
      // 0.9999 is about the largest value nextFloat gives, pushing the top height to nearly all of
      // room and leaving the rest at the cap's height, within 0.1.
      this.activity.random = random(0, 0.9999F);
      Driver.run(2.1F);
      float cap = this.activity.entityManager.bottomCapTexture.e();
      assertEquals(cap, this.pillars.get(0).bottomHeight, 0.1F);
   }

   @Test
   public void eachPillarPassedScoresOnceAndEveryTenSpeedsUp() {
      this.activity.random = random(0, 0.0F);
      // Nine points leave the score one short of ten, so the first pillar passed brings it to ten
      // and triggers the speed-up.
      score(this.activity, 9);
      Driver.run(5.5F);
      assertEquals(10, this.activity.scoreManager.getScore());
      assertTrue(this.pillars.get(0).passed);
      // One speed-up brings the interval down to 1.99 and the gap to 99.
      assertEquals(1.99F, this.activity.obstacleInterval, 1.0E-5F);
      assertEquals(99.0F, GameConstants.gapHeight, 0.0F);
      // Half a second more must not score the same pillar again, since passed marks it as already
      // counted.
      Driver.run(0.5F);
      assertEquals(10, this.activity.scoreManager.getScore());
   }

   @Test
   public void hittingAPillarEndsTheRunWithResults() {
      this.activity.random = random(1, 0.0F);
      // A 25-point run becomes the new best score and stores ball 2.
      score(this.activity, 25);
      // 4.6 seconds is enough for the lowest pillar, due about two seconds in, to reach the player
      // on the ground.
      Driver.run(4.6F);
      assertTrue(this.activity.player.isDead);
      // Reading the pillar's position at the death and again a second later checks that pillars
      // stop moving once the player is dead.
      float x = this.pillars.get(0).getY();
      Driver.run(1.0F);
      assertEquals(x, this.pillars.get(0).getY(), 0.0F);
      assertTrue(this.activity.background.frozen);
      assertFalse(this.activity.gameActive);
      for(String shown : RESULTS) {
         assertTrue(shown, Driver.shows(this.activity, shown));
      }
      SharedPreferences preferences = this.activity.getPreferences(0);
      assertEquals(25, preferences.getInt("bestScore", 0));
      // Each collected ball is stored as its index after a comma, so the string starts with a
      // comma; here only ball 2.
      assertEquals(",2", preferences.getString("dragonball", ""));
   }

   @Test
   public void theReplayButtonLeadsToAFreshRun() {
      // Three points are enough to reach the results, and being nonzero they make the reset to 0
      // below visible.
      crash(this.activity, 3);
      Driver.tap(this.activity, this.activity.replayButton);
      // Replay by itself leaves gameActive false: it shows the menu, and only the Play tap below
      // starts the run.
      assertFalse(this.activity.gameActive);
      assertTrue(Driver.shows(this.activity, "playButton"));
      for(String hidden : RESULTS) {
         assertFalse(hidden, Driver.shows(this.activity, hidden));
      }
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
      assertTrue(this.activity.gameActive);
      assertFalse(this.activity.player.isDead);
      assertEquals(0, this.activity.scoreManager.getScore());
      // The restart empties the shared pillar list, so no pillar from the old run remains.
      assertTrue(this.pillars.isEmpty());
   }

   @Test
   public void aFreshRunPutsThePlayerBackOnTheGroundAfterADeathInTheAir() {
      this.activity.random = random(0, 0.0F);
      // Two seconds in, the first pillar is on screen, and nextInt 0 with nextFloat 0 leaves only
      // the pillar hanging from the top.
      Driver.run(2.0F);
      Monkey player = this.activity.player;
      float ground = player.getSprite().i();
      // jumps into the pillar hanging from the top, the results come while the player still falls
      for(int jump = 0; jump < 10 && !player.isDead; ++jump) {
         Driver.tap(this.activity, 160.0F, 300.0F);
         Driver.run(0.6F);
      }
      assertTrue(player.isDead);
      Driver.run(0.6F);
      // Being more than 100 above the ground 0.6 s later shows the results came while the player
      // was still in the air.
      assertTrue(player.getSprite().i() > ground + 100.0F);
      Driver.tap(this.activity, this.activity.replayButton);
      // A single 0.05-second step after replay must put the player back on the ground, within 1
      // unit.
      Driver.run(0.05F);
      assertEquals(ground, player.getSprite().i(), 1.0F);
   }

   @Test
   public void aLowerScoreKeepsTheBestAndEachBallIsStoredOnce() {
      SharedPreferences preferences = this.activity.getPreferences(0);
      // A stored best of 50 makes 10 and 11 test that the higher score is kept, while 500 replaces
      // it.
      preferences.edit().putInt("bestScore", 50).commit();
      // 10 is the first ball's threshold, 11 the second's, and past the last the seventh is kept
      for(int points : new int[]{10, 11, 11, 500}) {
         // The score is reset between rounds, so each save sees exactly the points given.
         this.activity.scoreManager.resetScore();
         score(this.activity, points);
         this.activity.scoreManager.saveBestScore(preferences);
         assertEquals(Math.max(50, points), preferences.getInt("bestScore", 0));
      }
      // 11 is played twice but ball 1 is stored once, giving ",0,1,6".
      assertEquals(",0,1,6", preferences.getString("dragonball", ""));
   }
}
