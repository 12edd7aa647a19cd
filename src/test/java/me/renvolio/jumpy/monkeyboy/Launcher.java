/*
 * Unlike the tests, every touch here goes to the content view as screen pixels, so the engine's
 * own touch path, including the coordinate mapping, is exercised. Nothing is asserted; the outcome
 * is only printed, so the run passes whatever the score.
 */
package me.renvolio.jumpy.monkeyboy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way the host would: runs MainActivity through its lifecycle, taps Play, taps
 * the screen to jump every -Drhythm seconds for -Dseconds seconds of game time, then prints what
 * the screen holds. Run with: mvn -q test -Dtest=Launcher -Drhythm=0.6 -Dseconds=20
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
   @Test
   public void play() {
      float rhythm = Float.parseFloat(System.getProperty("rhythm", "0.6"));
      float seconds = Float.parseFloat(System.getProperty("seconds", "20"));
      MainActivity activity = Driver.start();
      // Half a second passes first, so the engine has run updates before the Play tap lands.
      Driver.run(0.5F);
      Driver.tapScreen(activity, Driver.PLAY_X, Driver.PLAY_Y);
      // With rhythm 0.6 and seconds 20, taps come at 0, 0.6 and so on up to 19.8, 34 taps in all;
      // the last is followed by only 0.2 s, so exactly 20 seconds pass.
      for(float time = 0.0F; time < seconds; time += rhythm) {
         Driver.tapScreen(activity, 160.0F, 240.0F);
         Driver.run(Math.min(rhythm, seconds - time));
      }

      System.out.println("score: " + activity.scoreManager.getScore() + (activity.gameActive ? " (running)" : " (run over)"));
      System.out.println("best score: " + activity.getPreferences(0).getInt("bestScore", 0));
      // The leading comma of the stored list is dropped for display.
      System.out.println("balls collected: " + activity.getPreferences(0).getString("dragonball", "").replaceFirst("^,", ""));
      StringBuilder shown = new StringBuilder("buttons showing:");
      for(String button : new String[]{"playButton", "soundToggle", "rateButton", "bonusSprite", "replayButton", "leaderboardButton", "shareButton", "achievementsButton"}) {
         if(Driver.shows(activity, button)) {
            shown.append(' ').append(button);
         }
      }
      System.out.println(shown);
   }
}
