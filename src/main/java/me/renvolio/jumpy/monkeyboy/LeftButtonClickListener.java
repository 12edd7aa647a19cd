/*
 * Sends a replay press to resetGame, which brings back the menu; gameActive stays false until Play
 * is pressed again.
 */
package me.renvolio.jumpy.monkeyboy;

/**
 * The replay button on the result board: back to the menu, from where Play starts a fresh run.
 */
final class LeftButtonClickListener implements org.andengine.c.e.OnClickListener {
   final MainActivity activity;

   LeftButtonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(org.andengine.c.e.d button, float x, float y) {
      this.activity.resetGame();
   }
}
