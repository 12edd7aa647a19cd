/*
 * Exposes the shape that other game objects use in their collision tests.
 */
package me.renvolio.jumpy.monkeyboy;

import org.andengine.c.c_2;

public interface Collidable {

	public abstract c_2 getShape();
}
