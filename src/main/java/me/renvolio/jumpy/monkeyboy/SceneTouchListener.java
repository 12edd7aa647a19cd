/*
 * Passes on only the touches that steer the player during a run, and hands the player the scene y
 * rather than the raw screen position.
 */
package me.renvolio.jumpy.monkeyboy;

import android.view.MotionEvent;

/**
 * Touches that no button takes. A touch going down during a run is passed to the player with its
 * y: a jump, or in nimbus mode a move towards the touch.
 */
final class SceneTouchListener implements org.andengine.c.c.OnSceneTouchListener {
   final MainActivity activity;

   SceneTouchListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onSceneTouch(org.andengine.c.c.e scene, MotionEvent event, float x, float y) {
      if(event.getAction() != MotionEvent.ACTION_DOWN || !this.activity.gameActive) {
         // Up and move events are dropped, so a held finger counts as one press; returning false
         // leaves touches in the menu and on the results unhandled.
         return false;
      }

      this.activity.player.onTouch(y);
      return true;
   }
}
