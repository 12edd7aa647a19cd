/*
 * Wraps the activity's resetGame, the return to the menu, in a Runnable so it can be queued.
 */
package me.renvolio.jumpy.monkeyboy;

final class ShowMenuTask implements Runnable {
   final MainActivity activity;

   ShowMenuTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.resetGame();
   }
}
