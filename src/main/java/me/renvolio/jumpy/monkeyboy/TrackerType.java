/*
 * Keys for MainActivity's tracker cache; only APP_TRACKER is requested there.
 */
package me.renvolio.jumpy.monkeyboy;

public enum TrackerType {
   APP_TRACKER,
   GLOBAL_TRACKER,
   ECOMMERCE_TRACKER;
}
