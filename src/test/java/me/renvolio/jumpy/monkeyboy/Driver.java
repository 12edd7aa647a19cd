/*
 * Gives the tests and the launcher one way into the running game. start runs the activity through
 * its full setup, run advances the main looper's clock so the engine's updates happen, and the
 * taps reach the game either directly at the scene or as pixels through the content view.
 * Coordinates are the game's 320 by 480 scene units with y growing upwards, and tapScreen converts
 * them to pixels. Fields are read by reflection so the tests can inspect entities that
 * MainActivity keeps private.
 */
package me.renvolio.jumpy.monkeyboy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the part of the host for tests and the launcher: starts the game, touches, lets time pass. */
final class Driver {
   /**
    * A point on the Play button; tapping here in the menu starts a run.
    */
   static final float PLAY_X = 160.0F, PLAY_Y = 180.0F;

   static MainActivity start() {
      return Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   /** Lets the main looper's clock run, which runs the engine's updates. */
   static void run(float seconds) {
      // The time is cut down to whole milliseconds, and the engine gets only the updates the
      // looper runs in that span.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000.0F)));
   }

   /** A tap at a point in scene units, given to the scene as the engine gives it. */
   static void tap(MainActivity activity, float x, float y) {
      // A down followed by an up, so a button that reacts to both, like the bonus button, ends in
      // its released state.
      activity.scene.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0), x, y);
      activity.scene.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x, y, 0), x, y);
   }

   static void tap(MainActivity activity, org.andengine.c.c_2 entity) {
      tap(activity, entity.h(), entity.i());
   }

   /** A tap at a point in scene units, given in pixels to the activity's content view, as a finger would. */
   static void tapScreen(MainActivity activity, float x, float y) {
      View content = activity.findViewById(android.R.id.content);
      // For example, x 160 and y 180 on a 640 by 960 view give px 320 and py 600, with y flipped
      // because screen pixels grow downwards.
      float px = x / 320.0F * content.getWidth(), py = (480.0F - y) / 480.0F * content.getHeight();
      content.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, px, py, 0));
      content.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, px, py, 0));
   }

   /** One of the activity's entities by its field's name, private ones included. */
   static org.andengine.c.a_2 entity(MainActivity activity, String field) {
      try {
         java.lang.reflect.Field f = MainActivity.class.getDeclaredField(field);
         f.setAccessible(true);
         // A missing field becomes an AssertionError, while a field that is not an entity throws
         // ClassCastException.
         return (org.andengine.c.a_2)f.get(activity);
      } catch(ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   static boolean shows(MainActivity activity, String field) {
      return entity(activity, field).isVisible();
   }
}
