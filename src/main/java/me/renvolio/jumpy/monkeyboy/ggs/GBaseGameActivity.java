/*
 * Gives every game activity a GameHelper that exists from onCreate on, so code after
 * super.onCreate can use it; onStart asks for a connection on each start, and this does nothing
 * while already connected.
 */
package me.renvolio.jumpy.monkeyboy.ggs;

import android.os.Bundle;

/**
 * The engine's game activity with a Play games helper, created with the activity; sign-in starts
 * each time the activity starts.
 */
public abstract class GBaseGameActivity extends org.andengine.ui.activity.SimpleBaseGameActivity {
   public GameHelper gameHelper;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.gameHelper = new GameHelper(this);
   }

   @Override
   protected void onStart() {
      super.onStart();
      this.gameHelper.signIn();
   }
}
