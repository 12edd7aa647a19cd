/*
 * Mutable globals for jump, score margin, gap and gravity, assigned in MainActivity.a().
 */
package me.renvolio.jumpy.monkeyboy;

public final class GameConstants {
   public static float jumpVelocity;
   public static float scoreTopMargin;
   public static float gapHeight;
   public static float gravity;
}
