package me.renvolio.jumpy.monkeyboy;

/**
 * An update handler that can be frozen. While frozen, updates pass zero
 * elapsed time.
 * 
 */
public final class FreezableUpdateHandler extends org.andengine.c.c.a.a {

	boolean frozen = false;

	@Override
	public void a(float pSecondsElapsed) {

		// Still calls super.a while frozen, only with 0 elapsed.
		if (frozen)
			super.a(0);
		else
			super.a(pSecondsElapsed);

	}

}
