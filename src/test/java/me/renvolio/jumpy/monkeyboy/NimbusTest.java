/*
 * Covers the nimbus bonus: the unlock at 20 points, riding, steering, being knocked off, and the
 * ride-count achievement. ride sets the "nimubus" preference directly instead of earning the
 * unlock. The unlocked set is reached through a static field and outlives each test, so it is
 * cleared before every one.
 */
package me.renvolio.jumpy.monkeyboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.c;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NimbusTest {
   MainActivity activity;
   Monkey player;
   /**
    * Read through the static c.g, so every test sees the same set and it has to be cleared first.
    */
   Set<String> unlocked = ((c.Achievements)c.g).unlocked;

   @Before
   public void start() {
      this.unlocked.clear();
      this.activity = Driver.start();
      this.player = this.activity.player;
      // Replaced before Play, so every pillar is one that a player on the ground passes under.
      this.activity.random = GameRunTest.random(0, 0.0F);
   }

   /** Starts a run with the bonus unlocked and rides the nimbus. */
   void ride() {
      // Set before the Play tap, which this test relies on to bring in the bonus button.
      this.activity.getPreferences(0).edit().putBoolean("nimubus", true).commit();
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
      // The bonus tap has to come after Play, because outside a run the button leaves the player
      // alone.
      Driver.tap(this.activity, this.activity.bonusSprite);
   }

   String lastScreen() {
      // The screen name of the last hit sent through the app tracker, stored under the "&cd" key.
      List<Map<String, String>> sent = ((com.google.android.gms.analytics.k)this.activity.trackers.get(TrackerType.APP_TRACKER)).sent;
      return sent.get(sent.size() - 1).get("&cd");
   }

   @Test
   public void twentyPointsUnlockTheBonusForLaterRuns() {
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
      // 19 points plus the first pillar passed make 20, the unlock threshold.
      GameRunTest.score(this.activity, 19);
      Driver.run(5.5F);
      assertEquals(20, this.activity.scoreManager.getScore());
      assertTrue(this.activity.getPreferences(0).getBoolean("nimubus", false));
      assertTrue(this.activity.bonusSprite.isVisible());
      // A second activity reads the stored flag, so the unlock outlasts this run and this
      // activity.
      MainActivity next = Driver.start();
      assertTrue(next.bonusSprite.isVisible());
      Driver.tap(next, Driver.PLAY_X, Driver.PLAY_Y);
      assertTrue(next.bonusSprite.isVisible());
   }

   @Test
   public void theBonusButtonPutsThePlayerOnTheNimbus() {
      ride();
      // Riding doubles the speed factor and changes the reported screen name to the nimbus one.
      assertEquals(2.0F, this.activity.entityManager.speedFactor, 0.0F);
      assertEquals("Playing Nimbus", lastScreen());
      // One pillar by 2.1 s and two by 3.1 s, so during the ride the second pillar follows within
      // about a second.
      Driver.run(2.1F);
      assertEquals(1, this.activity.entityManager.entities.size());
      Driver.run(1.0F);
      assertEquals(2, this.activity.entityManager.entities.size());
   }

   @Test
   public void aTouchSteersTheNimbusTowardsIt() {
      ride();
      // Steering moves the nimbus shape, not the player sprite, so the shape's y is what gets
      // measured.
      org.andengine.c.a_2 nimbus = (org.andengine.c.a_2)this.player.nimbusConnector.shape;
      float start = nimbus.i();
      // y 300 is above the nimbus and y 10 below it, and each 0.2-second step must move it more
      // than 10 units towards the tap.
      Driver.tap(this.activity, 160.0F, 300.0F);
      Driver.run(0.2F);
      float raised = nimbus.i();
      assertTrue(raised > start + 10.0F);
      Driver.tap(this.activity, 160.0F, 10.0F);
      Driver.run(0.2F);
      assertTrue(nimbus.i() < raised - 10.0F);
   }

   @Test
   public void aHitOnTheNimbusKnocksThePlayerOffAndBlinks() {
      ride();
      // From here on, pillars keep the lowest part, which the nimbus runs into.
      this.activity.random = GameRunTest.random(1, 0.0F);
      // By 3.4 s the hit has happened, but on the nimbus it only ends the ride: speed factor,
      // interval and screen name all go back to normal play.
      Driver.run(3.4F);
      assertFalse(this.player.isDead);
      assertEquals(1.0F, this.activity.entityManager.speedFactor, 0.0F);
      assertEquals(2.0F, this.activity.obstacleInterval, 0.0F);
      assertEquals("Playing Normal", lastScreen());
      assertTrue(this.player.paused);
      // While paused the player still overlaps a pillar, and the next 0.1 s shows this does not
      // kill.
      assertTrue(this.activity.entityManager.collidesWith(this.player.getSprite()));
      Driver.run(0.1F);
      assertFalse(this.player.isDead);
      // once the blink has ended, the pillar still there is a hit
      Driver.run(1.0F);
      assertTrue(this.player.isDead);
   }

   @Test
   public void fiftyPillarsInOneRideUnlockMasterNimbus() {
      ride();
      // 53 seconds at double speed passes at least 50 pillars in one ride, the count the
      // achievement needs.
      Driver.run(53.0F);
      assertTrue(this.activity.scoreManager.getScore() >= 50);
      assertTrue(this.unlocked.contains(this.activity.getString(R.string.achievement_master_nimbus)));
   }

   @Test
   public void theRideCounterRestartsWithTheMode() {
      ride();
      Driver.run(27.0F);
      // Leaving nimbus mode and entering it again halfway restarts the ride's count, so two halves
      // of 27 s reach 50 points without the unlock.
      this.player.setNimbusMode(false);
      this.player.setNimbusMode(true);
      Driver.run(27.0F);
      assertTrue(this.activity.scoreManager.getScore() >= 50);
      assertFalse(this.unlocked.contains(this.activity.getString(R.string.achievement_master_nimbus)));
   }
}
