/*
 * Checks the state right after the activity's full setup: the menu buttons shown, the result
 * entities and the bonus button hidden, and the ad banner placed over the game view.
 */
package me.renvolio.jumpy.monkeyboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void startsInTheMenuWithTheBannerOverTheGame() {
      MainActivity activity = Driver.start();
      assertFalse(activity.gameActive);
      for(String shown : new String[]{"playButton", "soundToggle", "rateButton"}) {
         assertTrue(shown, Driver.shows(activity, shown));
      }
      // The bonus button is hidden because a fresh install has nothing unlocked; NimbusTest shows
      // it appearing after the unlock.
      for(String hidden : new String[]{"resultBoard", "replayButton", "leaderboardButton", "shareButton", "achievementsButton", "bonusSprite"}) {
         assertFalse(hidden, Driver.shows(activity, hidden));
      }
      // the banner is drawn after the game view, at the bottom centre
      ViewGroup layout = (ViewGroup)activity.bannerAd.getParent();
      assertEquals(activity.bannerAd, layout.getChildAt(1));
      assertEquals(81, ((FrameLayout.LayoutParams)activity.bannerAd.getLayoutParams()).gravity);
      // The layout holding the game view and the banner is the first child of the activity's
      // content view.
      assertEquals(layout, ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0));
   }
}
