package me.renvolio.jumpy.monkeyboy;

import org.andengine.c.c_2;

/**
 * A <code>Obstacle</code> instance represents an obstacle element that consists
 * of up to 5 individual sprite elements which move together.
 * 
 * 
 */
public final class Obstacle implements Collidable {

	private org.andengine.c.e.h bottomPipe;
	private org.andengine.c.e.h bottomCap;
	private org.andengine.c.e.h topPipe;
	private org.andengine.c.e.h topCap;
	private org.andengine.c.e.h groundSprite;
	float bottomHeight;
	float topHeight;
	float gapHeight;
	float speedFactor;
	float x;
	final EntityManager owner;
	public boolean passed; // indicates if player has passed
	private boolean hasUpper;
	ScaledSpeedModifier scrollModifier;

	/**
	 * Creates a new <code>Obstacle</code> instance with the specified gap and
	 * top pipe height.
	 * 
	 * @param owner
	 *            The <code>EntityManager</code> parent element that this entity
	 *            belongs to.
	 * @param gapHeight
	 *            The vertical spacing of the gap in the pipe.
	 * @param topHeight
	 *            The height of the top pipe.
	 */
	public Obstacle(EntityManager owner, float gapHeight, float topHeight) {

		this.owner = owner;
		// Base factor 1/16. Obstacles without a top pipe get 1/16 / 5 × 2 = 1/40, which shortens
		// their travel time.
		this.speedFactor = 1f / 16;
		this.passed = false;
		this.hasUpper = true;

		// initial locations

		float x = 320;

		this.x = x;
		this.gapHeight = gapHeight;
		this.topHeight = topHeight;
		// The pipes, the gap and the ground always add up to 480. Example: gapHeight 120, topHeight
		// 100, groundSpace 80 gives bottomHeight 180.
		float groundSpace = owner.activity.groundLayer.getSprite().l();

		// If the top pipe is too short to fit its caps, either drop it or
		// raise it to the minimum height

		if (this.topHeight < owner.bottomCapTexture.e() + owner.topCapTexture.e() + 2) {

			// Randomly choose whether to omit the top pipe

			if (owner.activity.random.nextInt() % 2 == 0) {
				// nextInt() can be negative, so % 2 gives -1, 0 or 1. Only 0 drops the top pipe,
				// which is about half the cases.
				this.topHeight = 0;
				hasUpper = false;
			} else {
				// Raised to exactly the minimum: both cap heights plus 2.
				this.topHeight = owner.bottomCapTexture.e() + owner.topCapTexture.e() + 2;
			}
		}

		// Calculate height of lower pipe

		bottomHeight = 480 - gapHeight - this.topHeight - groundSpace;

		// Create new sprites

		owner.bottomPipeTexture.a(bottomHeight);

		bottomPipe = new org.andengine.c.e.h(x, 480 - (bottomHeight / 2f), owner.bottomPipeTexture.d(),
				bottomHeight, owner.bottomPipeTexture, owner.activity.n());

		bottomCap = new org.andengine.c.e.h(x, 480 - bottomHeight + (owner.bottomCapTexture.e() / 2f),
				owner.bottomCapTexture, owner.activity.n());

		// Create sprites for top pipe only if necessary

		if (hasUpper) {
			owner.topPipeTexture.a(this.topHeight);
			topPipe = new org.andengine.c.e.h(x, this.topHeight / 2 + groundSpace,
					owner.topPipeTexture.d(), this.topHeight, owner.topPipeTexture,
					owner.activity.n());
			topCap = new org.andengine.c.e.h(x, this.topHeight + groundSpace
					- owner.topCapTexture.e() / 2f, owner.topCapTexture,
					owner.activity.n());
			groundSprite = new org.andengine.c.e.h(x, owner.bottomCapTexture.e() / 2f
					+ groundSpace, owner.bottomCapTexture, owner.activity.n());
		}

		owner.layer.r();
		owner.layer.d(bottomPipe);
		owner.layer.d(bottomCap);
		if (hasUpper) {
			owner.layer.d(topCap);
			owner.layer.d(topPipe);
			owner.layer.d(groundSprite);
		}

		// place all sprites on layer 1

		bottomPipe.a(1);
		bottomCap.a(1);
		if (hasUpper) {
			topCap.a(1);
			topPipe.a(1);
			groundSprite.a(1);
		}

		// Speed up obstacles without a top pipe

		if (!hasUpper)
			speedFactor = speedFactor / 5f * 2f;

		// Move obstacle with modifier

		float travelDistance = 320 + owner.bottomCapTexture.d();

		// travelDistance is the distance from 320 to -bottomCapTexture.d(). Example: bottomCapTexture.d() = 50,
		// owner factor 1 gives 370 × 1/16 = 23.125.
		scrollModifier = new ScaledSpeedModifier(
				travelDistance * speedFactor
						/ owner.speedFactor, x,
				-owner.bottomCapTexture.d());

		// All sprites share one modifier instance so they stay aligned. Replacing it means
		// detaching it from every sprite first.
		bottomPipe.a(scrollModifier);
		bottomCap.a(scrollModifier);
		if (hasUpper) {
			topCap.a(scrollModifier);
			topPipe.a(scrollModifier);
			groundSprite.a(scrollModifier);
		}

	}

	/**
	 * Both shapes are measured by centre distance against half-width and half-height sums. A hit
	 * needs 10 extra horizontal and 6 extra vertical overlap. Example: half-widths 20 + 30 = 50,
	 * so centres 41 apart fail because 51 is not below 50.
	 */
	private static boolean overlaps(c_2 one, c_2 two) {

		float centerDistX = Math.abs((one.h() + one.j() / 2)
				- (two.h() + two.j() / 2));
		float overlapX = one.j() / 2 + two.j() / 2;
		float centerDistY = Math.abs((one.i() + one.l() / 2)
				- (two.i() + two.l() / 2));
		float overlapY = one.l() / 2 + two.l() / 2;

		return centerDistX + 10f < overlapX && centerDistY + 6f < overlapY;

	}

	@Override
	public c_2 getShape() {
		return null;
	}

	/**
	 * Restarts the move from bottomCap's current h(), so only the remaining distance is rescaled.
	 * Doubling speed halves the remaining time, and speed 0 gives an infinite duration.
	 */
	public void setSpeed(float speed) {

		final float x = this.bottomCap.h();
		final float travelDistance = x + owner.bottomCapTexture.d();

		if (this.scrollModifier != null) {
			bottomPipe.b(scrollModifier);
			bottomCap.b(scrollModifier);
			if (hasUpper) {
				topCap.b(scrollModifier);
				topPipe.b(scrollModifier);
				groundSprite.b(scrollModifier);
			}
		}

		scrollModifier = new ScaledSpeedModifier(
				travelDistance * speedFactor / speed, x,
				-owner.bottomCapTexture.d());

		bottomPipe.a(scrollModifier);
		bottomCap.a(scrollModifier);
		if (hasUpper) {
			topCap.a(scrollModifier);
			topPipe.a(scrollModifier);
			groundSprite.a(scrollModifier);
		}
	}

	public boolean collidesWith(c_2 shape) {

		boolean collides = false;

		// groundSprite counts on a.() alone, without the overlaps margin.
		if (hasUpper) {

			// Possibilities: collision between player and 1) bottomPipe 2)
			// topPipe 3) bottomCap 4) topCap 5) groundSprite

			if ((bottomPipe.a(shape) && overlaps(bottomPipe, shape))
					|| (topPipe.a(shape) && overlaps(topPipe, shape))
					|| (bottomCap.a(shape) && overlaps(
							bottomCap, shape))
					|| (topCap.a(shape) && overlaps(topCap, shape))
					|| groundSprite.a(shape)) {
				collides = true;
			}

		} else {

			// Possibilities: collision between player and 1) bottomPipe 2)
			// bottomCap

			if ((bottomPipe.a(shape) && overlaps(bottomPipe, shape))
					|| (bottomCap.a(shape) && overlaps(
							bottomCap, shape)))
				collides = true;

		}

		return collides;

	}

	/**
	 * Stops the obstacle from moving.
	 * */
	public void removeModifiers() {
		bottomPipe.b(scrollModifier);
		bottomCap.b(scrollModifier);
		if (hasUpper) {
			topCap.b(scrollModifier);
			topPipe.b(scrollModifier);
			groundSprite.b(scrollModifier);
		}
	}

	/**
	 * Returns bottomPipe.h(), the same accessor Monkey compares with its own sprite.h() to mark
	 * the obstacle passed.
	 */
	public float getY() {
		return bottomPipe.h();
	}

	/**
	 * Sprites leave the scene before v() is called on them. The upper three exist only when
	 * hasUpper is set.
	 */
	public void dispose() {
		owner.layer.e(bottomPipe);
		owner.layer.e(bottomCap);
		bottomPipe.v();
		bottomCap.v();
		if (hasUpper) {
			owner.layer.e(topPipe);
			owner.layer.e(topCap);
			owner.layer.e(groundSprite);
			topPipe.v();
			topCap.v();
			groundSprite.v();
		}
	}

}
