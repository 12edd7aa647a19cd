package me.renvolio.jumpy.monkeyboy;

/**
 * A move modifier whose value returned by a() is multiplied by a scale
 * factor.
 * 
 */
public final class ScaledSpeedModifier extends org.andengine.c.a.f {

	/**
	 * Stays 1 unless set elsewhere, so a() matches the parent by default.
	 */
	float speedScale = 1;

	public ScaledSpeedModifier(float pDuration, float pFromX, float pFromY) {
		super(pDuration, pFromX, pFromY);
	}

	@Override
	public float a() {
		return super.a() * speedScale;
	}

}
