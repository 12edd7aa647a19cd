/*
 * Switches the player into nimbus mode from a button press; the activity's run and death flags are
 * read at each touch rather than kept, so the same button serves every run.
 */
package me.renvolio.jumpy.monkeyboy;

import android.view.MotionEvent;

/**
 * The nimbus button, centred at x 160. A touch going down on it during a run, while the player is
 * alive, puts the player on the nimbus. It shows tile 1 while pressed and tile 0 after.
 */
final class BonusSprite extends org.andengine.c.e.a_2 {
   final MainActivity activity;

   BonusSprite(MainActivity activity, float y, org.andengine.opengl.c.d.c region, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
      super(160.0F, y, region, vbom);
      this.activity = activity;
   }

   @Override
   public final boolean touched(MotionEvent event, float x, float y) {
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         this.c(1);
         // Both checks matter: the button can be visible in the menu, where gameActive is false,
         // and after a crash, where isDead is true while the death animation still plays.
         if(this.activity.gameActive && !this.activity.player.isDead) {
            this.activity.player.setNimbusMode(true);
         }
      } else if(event.getAction() == MotionEvent.ACTION_UP) {
         this.c(0);
      }

      return true;
   }
}
