/*
 * Builds the scrolling ground strip. loadTexture must run before init, and init must run before
 * any other call, because they fill texture and sprite. init adds the sprite to the scene,
 * attaches an endless scroll modifier, and pins a static physics box of the sprite's size to the
 * sprite through a connector. setSpeed, show and hide take that modifier off and put it back, and
 * they toggle the activity's background frozen flag in step with it.
 */
package me.renvolio.jumpy.monkeyboy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

/**
 * A <code>Ground</code> instance represents the ground layer for the game.
 * 
 * 
 */
public final class Ground implements Collidable {

	private MainActivity activity;
	private org.andengine.opengl.c.d.d texture;
	private a_2 sprite;
	private org.andengine.c.c.e scene;
	private org.andengine.d.a.a.d physicsWorld;
	private org.andengine.c.a.c modifier;
	/**
	 * Starts at 1 because init builds its modifier with duration 4, the same duration setSpeed
	 * gives for speed 1.
	 */
	private float currentSpeed = 1;
	private Body body;
	private org.andengine.d.a.a.a connector;

	public Ground(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public c_2 getShape() {
		return sprite;
	}

	/**
	 * A repeated speed does nothing. Otherwise the current scroll is stopped first. A positive
	 * speed then rebuilds the modifier with duration 4 / speed, so speed 2 gives 2 instead of 4,
	 * and unfreezes the background. Zero or a negative speed leaves the ground stopped and the
	 * background frozen.
	 */
	public void setSpeed(float speed) {

		if (speed != currentSpeed) {
			hide();

			if (speed > 0) {
				final org.andengine.c.a.f scrollModifier = new org.andengine.c.a.f(4f / speed,
						texture.d() / 2, 0);
				modifier = new org.andengine.c.a.e(scrollModifier);

				sprite.a(modifier);
				activity.background.frozen = false;
			}

			currentSpeed = speed;
		}

	}

	public void init(org.andengine.c.c.e scene,
			org.andengine.d.a.a.d physicsWorld) {

		this.scene = scene;
		this.physicsWorld = physicsWorld;

		sprite = new org.andengine.c.e.h(texture.d() / 2, texture.e() / 2, texture,
				activity.n());
		sprite.a(10);
		final org.andengine.c.a.f scrollModifier = new org.andengine.c.a.f(4,
				texture.d() / 2, 0);
		modifier = new org.andengine.c.a.e(scrollModifier);
		sprite.a(modifier);
		scene.d(sprite);
		sprite.a(0);

		FixtureDef FIXTURE_DEF = org.andengine.d.a.a.c.a(0);
		
		float[] pCenter = sprite.s();
        float introX = pCenter[0];
        float introY = pCenter[1];
        float introWidth = sprite.k();
        float introHeight = sprite.m();
        float introAngle = sprite.o();

		// The divisor 32 turns sprite coordinates into physics-world units. setAsBox below takes
		// half sizes, so a sprite 320 wide gets a half-width of 320 × 0.5 / 32 = 5.
		BodyDef tmpBody = new BodyDef();
		tmpBody.type = BodyType.StaticBody;
		tmpBody.position.x = introX / 32f;
		tmpBody.position.y = introY / 32f;
		
		Body tBody = physicsWorld.a(tmpBody);

        PolygonShape tPoly = new PolygonShape();

        tPoly.setAsBox(introWidth * 0.5f / 32f,
            introHeight * 0.5f / 32f);

        FIXTURE_DEF.shape = tPoly;

        tBody.createFixture(FIXTURE_DEF);

        // The fixture holds its own copy of the shape, so the native polygon can be freed once
        // createFixture returns.
        tPoly.dispose();

        tBody.setTransform(tBody.getWorldCenter(), org.andengine.e.f.a.b(introAngle));

		this.body = tBody;

		connector = new org.andengine.d.a.a.a(this.sprite, this.body);
		physicsWorld.a(connector);

	}

	public boolean collidesWith(Collidable object) {
		return sprite.a(object.getShape());
	}

	public void loadTexture() {
		texture = activity.spriteSheet.a(16);
	}

	public void show() {
		hide();

		if (activity.background != null) {
			activity.background.frozen = false;
		}
		sprite.a(modifier);
	}

	/**
	 * Stops the ground from scrolling by removing its modifier and freezes
	 * the update handler.
	 */
	public void hide() {

		if (activity.background != null) {
			activity.background.frozen = true;
		}

		sprite.b(modifier);
	}

	public a_2 getSprite() {
		return sprite;
	}

}
