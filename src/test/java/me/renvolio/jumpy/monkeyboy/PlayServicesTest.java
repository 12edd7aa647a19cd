/*
 * Checks the game's links to Play services, ads and analytics. Static state, such as unlocked
 * achievements and submitted scores, is cleared before each test. It covers sign-in and the banner
 * following the lifecycle, submission at the end of a run, the result and rate buttons, volumes
 * across pause and resume, and screen tracking.
 */
package me.renvolio.jumpy.monkeyboy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.c;
import com.google.android.gms.plus.internal.k;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
   ActivityController<MainActivity> controller;
   MainActivity activity;
   /**
    * Cast to reach the unlocked set, which the game code also reaches through c.g.
    */
   c.Achievements achievements = (c.Achievements)c.g;

   @Before
   public void start() {
      this.achievements.unlocked.clear();
      // The submitted scores live on the static c.h and would otherwise carry over from earlier
      // tests.
      c.h.scores.clear();
      // The controller is kept so each test can drive pause, resume, stop and destroy itself.
      this.controller = Robolectric.buildActivity(MainActivity.class).setup();
      this.activity = this.controller.get();
   }

   /** Plays a run of 25 points to its end, the results shown. */
   void playToTheResults() {
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
      // crash replaces the random, adds 25 points, then lets six seconds run until the results
      // show.
      GameRunTest.crash(this.activity, 25);
   }

   @Test
   public void signInAndTheBannerFollowTheLifecycle() {
      // Already signed in after setup, because onStart called signIn.
      assertTrue(this.activity.gameHelper.isSignedIn());
      // Index 1 is the second client, matching the order of the APIs passed in GameHelper, where
      // the Plus API comes second.
      k plus = (k)this.activity.gameHelper.getApiClient().clients.get(1);
      assertArrayEquals(new String[]{"https://www.googleapis.com/auth/plus.login"}, plus.session.scopes);
      assertEquals(this.activity.getPackageName(), plus.session.packageName);
      // The banner follows the activity through pause and resume.
      this.controller.pause();
      assertTrue(this.activity.bannerAd.paused);
      this.controller.resume();
      assertFalse(this.activity.bannerAd.paused);
      // The full shutdown destroys the banner and disconnects the client, so isSignedIn turns
      // false.
      this.controller.pause().stop().destroy();
      assertTrue(this.activity.bannerAd.destroyed);
      assertFalse(this.activity.gameHelper.isSignedIn());
   }

   @Test
   public void theRunsEndSubmitsItsScoreAndUnlocksANewBall() {
      playToTheResults();
      // The 25-point run's score is submitted under the leaderboard id string.
      assertEquals(Long.valueOf(25L), c.h.scores.get(this.activity.getString(R.string.leaderboard_goku_leaderboard)));
      // The ball stored at the end of the run also unlocks the ball achievement.
      assertTrue(this.achievements.unlocked.contains(this.activity.getString(R.string.achievement_dragon_ball)));
   }

   @Test
   public void signedOutNothingIsSubmittedAndTheScreensSignIn() {
      // release disconnects first, so the whole run is played signed out.
      this.activity.gameHelper.release();
      playToTheResults();
      assertTrue(c.h.scores.isEmpty());
      assertTrue(this.achievements.unlocked.isEmpty());
      // A leaderboard press while signed out starts no screen and only connects the client.
      Driver.tap(this.activity, this.activity.leaderboardButton);
      assertNull(shadowOf(this.activity).getNextStartedActivity());
      assertTrue(this.activity.gameHelper.isSignedIn());
   }

   @Test
   public void theResultButtonsOpenTheLeaderboardAndAchievementsAndShare() {
      playToTheResults();
      ShadowActivity shadow = shadowOf(this.activity);
      Driver.tap(this.activity, this.activity.leaderboardButton);
      ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
      assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", screen.intent.getAction());
      // The request code links the result back to the leaderboard screen.
      assertEquals(CenterButtonClickListener.REQUEST_LEADERBOARD, screen.requestCode);
      Driver.tap(this.activity, this.activity.achievementsButton);
      // The achievements intent is compared with the one c.g.a builds for the same client.
      assertEquals(c.g.a(this.activity.gameHelper.getApiClient()).getAction(), shadow.getNextStartedActivityForResult().intent.getAction());
      Driver.tap(this.activity, this.activity.shareButton);
      // The chooser carries the send intent in EXTRA_INTENT.
      Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      // The text carries 25, the run's score, through share_text.
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("25"));
   }

   @Test
   public void theRateButtonOpensTheStorePage() {
      // 240, 440 in scene units lands on the rate button, to the right of the sound button at 80,
      // 440.
      Driver.tap(this.activity, 240.0F, 440.0F);
      Intent rate = shadowOf(this.activity).getNextStartedActivity();
      assertEquals("market://details?id=me.renvolio.jumpy.monkeyboy", rate.getDataString());
   }

   @Test
   public void theSoundButtonAndPausingSetTheVolumes() {
      // Pausing sets the volume read through j().h() to 0, and resuming brings j().g() back to 1
      // while sound is on.
      this.controller.pause();
      assertEquals(0.0F, this.activity.j().h().volume, 0.0F);
      this.controller.resume();
      assertEquals(1.0F, this.activity.j().g().volume, 0.0F);
      // The first press turns sound off: preference false, tile 1, volume 0.
      Driver.tap(this.activity, 80.0F, 440.0F);
      assertFalse(this.activity.getPreferences(0).getBoolean("sound", true));
      assertEquals(1, ((org.andengine.c.e.a_2)Driver.entity(this.activity, "soundToggle")).getTile());
      assertEquals(0.0F, this.activity.j().g().volume, 0.0F);
      // With sound off, a pause and resume must leave the volume at 0 rather than restore it.
      this.controller.pause().resume();
      assertEquals(0.0F, this.activity.j().h().volume, 0.0F);
      // A second press turns sound back on.
      Driver.tap(this.activity, 80.0F, 440.0F);
      assertEquals(0, ((org.andengine.c.e.a_2)Driver.entity(this.activity, "soundToggle")).getTile());
      assertEquals(1.0F, this.activity.j().h().volume, 0.0F);
   }

   @Test
   public void theMenuAndThePlayAreTrackedAsScreensThroughOneTracker() {
      // the 21st point sends the mode played
      Driver.tap(this.activity, Driver.PLAY_X, Driver.PLAY_Y);
      GameRunTest.score(this.activity, 20);
      this.activity.random = GameRunTest.random(0, 0.0F);
      Driver.run(5.5F);
      // Only one tracker exists, created once and reused for both the menu and the run.
      assertEquals(1, this.activity.trackers.size());
      java.util.List<Map<String, String>> sent = ((com.google.android.gms.analytics.k)this.activity.trackers.get(TrackerType.APP_TRACKER)).sent;
      // The first hit is the menu's screen view, with "&t" set to screenview.
      assertEquals("Menu", sent.get(0).get("&cd"));
      assertEquals("screenview", sent.get(0).get("&t"));
      assertEquals("Playing Normal", sent.get(sent.size() - 1).get("&cd"));
   }
}
