/*
 * Forwards the Play press to startGame, which clears the score and pillars and returns the player
 * for a new run, as GameRunTest checks.
 */
package me.renvolio.jumpy.monkeyboy;

/**
 * Starts a run from the menu.
 */
final class PlayClickListener implements org.andengine.c.e.OnClickListener {
   final MainActivity activity;

   PlayClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      this.activity.startGame();
   }
}
