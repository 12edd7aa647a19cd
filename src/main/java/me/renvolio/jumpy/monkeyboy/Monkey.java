/*
 * Drives the player. loadResources must run before init, which reads the textures, and init must
 * run before anything else. The player keeps two sprite and body pairs: a dynamic body for normal
 * play and a kinematic one for nimbus mode. setNimbusMode keeps one pair visible, active and
 * connected to the physics world, and carries the position across. updatePlayer handles hits,
 * picks an animation from vertical speed and height, then scores passed obstacles, adjusts
 * difficulty and reacts to score milestones. The is* flags mark the running animation: each play
 * method clears them with resetStates and sets its own, so an animation restarts only when the
 * state changes.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

/**
 * A <code>Monkey</code> instance represents the player element for the game.
 * 
 */
public final class Monkey implements Collidable {

	private org.andengine.opengl.c.d.c texture;
	private org.andengine.opengl.c.d.c nimbusTexture;
	private org.andengine.a.c.a_2 passSound;
	private org.andengine.a.c.a_2 hitSound;
	private org.andengine.a.c.a_2 landSound;
	private org.andengine.a.c.a_2 hopSound;
	private org.andengine.a.c.a_2 runSound;
	private org.andengine.a.b.a_2 nimbusMusic;
	private a_2 sprite;
	private a_2 nimbusSprite;
	protected org.andengine.d.a.a.d physicsWorld;
	protected Body body;
	protected Body nimbusBody;
	protected org.andengine.c.c.e scene;
	protected org.andengine.d.a.a.a bodyConnector;
	protected org.andengine.d.a.a.a nimbusConnector;
	/**
	 * Set by onGameOver in normal mode and cleared only by restart. While it is set, touches are
	 * ignored and every updatePlayer call runs onGameOver again.
	 */
	protected boolean isDead;
	private boolean isRising;
	private boolean isFalling;
	private boolean isIdle;
	private boolean isGliding;
	private boolean isRunning;
	private boolean isDying;
	private org.andengine.c.a.e blinkModifier;
	/**
	 * Lets the landing sound play once after a death. reset sets it to true and restart sets it to
	 * false.
	 */
	protected boolean canPlayLanding = true;
	boolean paused = false;

	private boolean nimbusMode = false;
	/**
	 * Obstacles passed in nimbus mode since the last mode switch or achievement post; it goes back
	 * to 0 at 50.
	 */
	private int nimbusCounter = 0;
	MainActivity activity;

	/**
	 * Creates a new <code>Monkey</code> instance.
	 * 
	 * @param activity
	 *            The parent MainActivity for this instance.
	 */
	public Monkey(MainActivity activity) {
		this.activity = activity;

		// blinkModifier runs the two blink steps in sequence and reports to PauseListener. While it
		// runs, paused is set and updatePlayer ignores hits. The same instance is reused for every
		// blink.
		final org.andengine.c.a.a fadeOut = new org.andengine.c.a.a(0.5f, 1.0f, 0.25f);
		final org.andengine.c.a.a fadeIn = new org.andengine.c.a.a(0.5f, 0.25f, 1.0f);

		final org.andengine.c.a.g blink = new org.andengine.c.a.g(
				fadeOut, fadeIn);

		final PauseListener listener = new PauseListener(this);
		blinkModifier = new org.andengine.c.a.e(blink, listener);
	}

	/**
	 * A hit in nimbus mode only drops back to normal mode and does not end the game. In normal
	 * mode it marks the player dead, plays the landing sound once the player touches the ground,
	 * and starts the death animation and hit sound.
	 */
	private void onGameOver() {

		if (!paused) {

			if (nimbusMode) {
				setNimbusMode(false);
			} else {
				isDead = true;

				if (activity.groundLayer.collidesWith(this) && canPlayLanding) {
					landSound.f();
					canPlayLanding = false;
				}


				// Once games ends, start sprite animation

				if (!isDying) {
					// onGameOver runs on every update once isDead is set. The isDying guard
					// starts the death animation and sound only once.
					resetStates();
					isDying = true;
					this.sprite.a(new long[] { 300, 200 }, 22, 23,
							false);

					stopAllSounds();
					hitSound.f();
				}

			}
		}
	}

	/**
	 * Null before init creates the body, so callers check body first.
	 */
	private Vector2 getLinearVelocity() {
		return body == null ? null : body.getLinearVelocity();
	}

	/**
	 * Idle is the only state that starts runSound. Fall, run and glide stop every sound, and rise
	 * leaves sounds as they are.
	 */
	private void playIdle() {

		if (!isIdle) {
			resetStates();
			isIdle = true;
			this.sprite.a(new long[] { 100, 100, 100, 100, 100, 100, 100, 100 }, 8, 15, true);
			stopAllSounds();
			runSound.f();
		}
	}

	private void playRise() {

		if (!isRising) {
			resetStates();
			isRising = true;

			if (!nimbusMode)
				this.sprite.a(new long[] { 150, 150, 150, 150, 150, 150 }, 16, 21,
						true);
			else
				nimbusSprite.a(new long[] { 150, 150, 150 }, 0, 2, true);
		}
	}

	private void playFall() {

		if (!isFalling) {
			resetStates();
			isFalling = true;

			if (!nimbusMode)
				this.sprite.a(new long[] { 300, 300 }, 2, 3, false);
			else
				nimbusSprite.a(new long[] { 150, 150 }, 5, 6, true);
			stopAllSounds();
		}
	}

	private void playRun() {

		if (!isRunning) {
			resetStates();
			isRunning = true;
			if (!nimbusMode)
				this.sprite.a(new long[] { 200, 200 }, 6, 7, true);
			else
				nimbusSprite.a(new long[] { 150, 150 }, 3, 4, true);
			stopAllSounds();
		}

	}

	/**
	 * Clears every animation flag so that the guard in whichever play method runs next will pass.
	 */
	private void resetStates() {
		isFalling = false;
		isRunning = false;
		isRising = false;
		isGliding = false;
		isDying = false;
		isIdle = false;
	}

	/**
	 * Stops all sound effects.
	 */
	private void stopAllSounds() {
		hitSound.h();
		hopSound.h();
		landSound.h();
		passSound.h();
		runSound.h();
	}

	@Override
	public c_2 getShape() {
		return this.sprite;
	}

	/**
	 * Ignored once dead. Normal mode gives the body the jump velocity. Nimbus mode pushes the
	 * kinematic body at 1.15 times that speed, negative when touchY is below nimbusSprite.i() and
	 * positive otherwise, and restarts the damping countdown that updatePlayer reads.
	 */
	public void onTouch(float touchY) {

		if (!isDead) {

			if (!nimbusMode) {
				body.setLinearVelocity(0, GameConstants.jumpVelocity);
				runSound.h();
				hopSound.f();
			} else {
				runSound.h();
				hopSound.f();
				if (touchY < nimbusSprite.i())
					nimbusBody.setLinearVelocity(0, -GameConstants.jumpVelocity * 1.15f);
				else
					nimbusBody.setLinearVelocity(0, GameConstants.jumpVelocity * 1.15f);
				// updatePlayer treats it as a countdown.
				nimbusBody.setUserData(2f);
			}

		}

	}

	/**
	 * Initializes the player sprites and physics bodies.
	 * 
	 * @param scene
	 *            The <code>Scene</code> which displays the player sprite.
	 * @param physicsWorld
	 *            The <code>PhysicsWorld</code> to create the player body in.
	 */
	public void init(org.andengine.c.c.e scene,
			org.andengine.d.a.a.d physicsWorld) {

		this.scene = scene;
		this.physicsWorld = physicsWorld;

		float x, y;

		// restart moves the sprite back to this same starting spot.
		x = 80;
		y = 49 + texture.e() / 2f;
		this.sprite = new a_2(x, y, texture, activity.n());
		this.sprite.d();
		scene.d(sprite);
		sprite.a(20);

		this.nimbusSprite = new a_2(0, 0, nimbusTexture,
				activity.n());
		scene.d(nimbusSprite);
		nimbusSprite.a(false);
		nimbusSprite.a(20);

		FixtureDef FIXTURE_DEF = org.andengine.d.a.a.c.a(1);
		this.body = org.andengine.d.a.a.c.a(physicsWorld, sprite,
				BodyType.DynamicBody, FIXTURE_DEF);
		bodyConnector = new org.andengine.d.a.a.a(sprite,
				this.body);
		physicsWorld.a(bodyConnector);

		FixtureDef NIMBUS_FIXTURE_DEF = org.andengine.d.a.a.c.a(0.1f);
		nimbusBody = org.andengine.d.a.a.c.a(physicsWorld,
				nimbusSprite, BodyType.KinematicBody, NIMBUS_FIXTURE_DEF);
		// The nimbus body stays inactive, and its connector stays out of the physics world, until
		// setNimbusMode(true) swaps them in.
		nimbusBody.setActive(false);
		nimbusConnector = new org.andengine.d.a.a.a(nimbusSprite,
				nimbusBody);

		setVisible(false);

		playIdle();

	}

	public void setVisible(boolean visible) {
		sprite.a(visible);
	}

	/**
	 * Restores the player's default animation and sound state.
	 */
	public void reset() {
		resetStates();
		stopAllSounds();
		playIdle();

		canPlayLanding = true;
	}

	/**
	 * Hit handling runs first, then animation choice, then scoring. In normal mode the first hit
	 * also stops every obstacle and the ground. After that, isDead alone keeps onGameOver running
	 * on each call.
	 */
	public void updatePlayer(float elapsedTime) {

		if (!nimbusMode) {
			if (!paused
					&& (isDead || activity.entityManager.collidesWith(sprite))) {
				if (!isDead) {
					for (Obstacle obstacle : activity.entityManager.entities) {
						obstacle.removeModifiers();
						activity.groundLayer.hide();
					}
				}

				onGameOver();
			}
		} else {
			if (!paused
					&& (isDead || activity.entityManager.collidesWith(nimbusSprite)))
				onGameOver();
		}

		if (!nimbusMode) {
			// An upward speed above 1 counts as rising. A speed in (0, 1] matches no branch, so
			// the current animation carries on.
			if (!isDead && body != null && getLinearVelocity().y > 1) {
				playRise();
			} else if (!isDead && body != null && getLinearVelocity().y <= 0) {

				// Height bands choose the animation. Example: if the ground sprite's l() is 80 and
				// the player's is 40, the band is 480 − 80 − 40 = 360. sprite.i() above 240 runs,
				// above 120 falls, above 80 + 30 = 110 glides, and otherwise idle plays unless
				// sprite.x() is true.
				if (sprite.i() > (480 - activity.groundLayer
						.getSprite().l() - sprite
						.l()) * 2 / 3)
					playRun();
				else if (sprite.i() > (480 - activity.groundLayer
						.getSprite().l() - sprite
						.l()) / 3)
					playFall();
				else if (sprite.i() > activity.groundLayer
						.getSprite().l()
						+ (sprite.l() * 0.75f)) {
					if (!isGliding) {
						resetStates();
						isGliding = true;
						this.sprite.a(new long[] { 100, 100 }, 4, 5,
								false);
						stopAllSounds();
					}
				} else if (!this.sprite.x())
					playIdle();
			}
		} else {

			// In nimbus mode, speed above 1 rises, below 0 falls, and anything else runs.
			if (!isDead && nimbusBody != null
					&& nimbusBody.getLinearVelocity().y > 1)
				playRise();
			else if (!isDead && nimbusBody != null
					&& nimbusBody.getLinearVelocity().y < 0)
				playFall();
			else if (!isDead && nimbusBody != null)
				playRun();

			// Null until onTouch has run in nimbus mode. Each update scales vertical speed by
			// bounces / 2 and counts down by elapsed time until below 0. Example: 2 gives factor
			// 1, and 1.5 later gives 0.75.
			Float bounces = (Float) nimbusBody.getUserData();
			if (bounces != null && bounces >= 0) {
				final float vy = nimbusBody.getLinearVelocity().y;
				nimbusBody.setLinearVelocity(0, vy * bounces / 2f);
				nimbusBody.setUserData(bounces - elapsedTime);
			}

		}

		// Check if obstacle has been passed

		for (Obstacle obstacle : activity.entityManager.entities) {
			// An obstacle scores once, when its getY() reaches sprite.h(). The passed flag stops
			// it from scoring again.
			if (!obstacle.passed && obstacle.getY() <= this.sprite.h()) {

				obstacle.passed = true;

				activity.scoreManager.incrementScore();
				
				
				// Sends a tracking event at scores 1, 21, 41 and so on.
				if(activity.scoreManager.getScore() % 20 == 1)
				activity.sendTrackingEvent((nimbusMode)?"Playing Nimbus":"Playing Normal");

				if (passSound != null) {
					passSound.f();
				}

				// Every 10 points, obstacleInterval drops by 0.01 while above 1 and gapHeight drops by
				// 1 while above 80.
				if (activity.scoreManager.getScore() > 0
						&& activity.scoreManager.getScore() % 10 == 0) {
					// setNimbusMode overwrites obstacleInterval with 1 or 2 and discards these
					// decrements. gapHeight is static, and restart does not restore it.
					activity.obstacleInterval -= (activity.obstacleInterval > 1) ? 0.01f : 0;
					GameConstants.gapHeight -= (GameConstants.gapHeight > 80) ? 1 : 0;

				}
				
				// Exactly at score 20, the nimbus unlock is committed to preferences under the key
				// "nimubus", and activity.bonusSprite is updated and handed to the scene.
				if(activity.scoreManager.getScore() == 20)
				{
					activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("nimubus", true).commit();
					activity.bonusSprite.a(true);
					activity.scene.a((org.andengine.c.c.d) activity.bonusSprite);
				}

				if (nimbusMode) {
					nimbusCounter++;
					// After 50 obstacles passed in nimbus mode, the achievement post is handed to
					// the UI thread and the count starts again.
					if (nimbusCounter >= 50) {
						activity.runOnUiThread(new AchievementUnlocker(this));
						nimbusCounter = 0;
					}
				}
			}
		}
	}

	/**
	 * Does nothing if the mode is unchanged. Otherwise it swaps which sprite, body and connector
	 * are live and carries the position across, then sets the speeds: 2 with obstacleInterval 1 for
	 * nimbus, 1 with obstacleInterval 2 for normal.
	 */
	public void setNimbusMode(boolean nimbus) {
		if (nimbusMode != nimbus) {
			nimbusMode = nimbus;
			if (nimbus) {
				nimbusSprite.a(true);
				nimbusSprite.c(sprite);
				sprite.a(false);
				physicsWorld.b(bodyConnector);
				physicsWorld.a(nimbusConnector);
				nimbusBody.setTransform(body.getPosition(),
						nimbusBody.getAngle());
				nimbusBody.setActive(true);
				body.setActive(false);

				// Only a live player blinks. While the blink runs, paused is set, so a hit that
				// has just ended nimbus mode cannot end the game on the following updates.
				if (!isDead) {
					blinkModifier.c();
					this.nimbusSprite.a(blinkModifier);
				}

				activity.entityManager.setSpeedFactor(2);
				activity.groundLayer.setSpeed(2);
				activity.obstacleInterval = 1;
				nimbusMusic.f();
				nimbusCounter = 0;
				activity.sendTrackingEvent("Playing Nimbus");
				
			} else {
				this.nimbusSprite.a(false);
				sprite.c(nimbusSprite);
				sprite.a(true);
				physicsWorld.a(bodyConnector);
				physicsWorld.b(nimbusConnector);
				body.setTransform(nimbusBody.getPosition(), body.getAngle());
				nimbusBody.setActive(false);
				body.setActive(true);
				if (!isDead) {
					blinkModifier.c();
					this.sprite.a(blinkModifier);
				}
				
				
				activity.entityManager.setSpeedFactor(1);
				activity.groundLayer.setSpeed(1);
				activity.obstacleInterval = 2;
				nimbusMusic.g();
				nimbusCounter = 0;
				activity.sendTrackingEvent("Playing Normal");

			}
		}
	}

	public a_2 getSprite() {
		return sprite;
	}

	/**
	 * Loads the player sprite textures, sound effects and music.
	 */
	public void loadResources() {
		texture = activity.spriteSheet.a(14, 8, 3);
		nimbusTexture = activity.spriteSheet.a(15, 7, 1);


		// An IOException is printed and the rest of the block is skipped, which leaves the failing
		// sound and every later one null.
		try {
			passSound = org.andengine.a.c.b.a(activity.j().g(),activity, "mfx/pass_cot.ogg");
			passSound.d();
			passSound.a(false);

			hitSound = org.andengine.a.c.b.a(activity.j().g(),activity, "mfx/cham_cot.ogg");
			hitSound.d();
			hitSound.a(false);

			hopSound = org.andengine.a.c.b.a(activity.j().g(),activity, "mfx/nhay.ogg");
			hopSound.d();
			hopSound.a(false);
			
			landSound = org.andengine.a.c.b.a(activity.j().g(),activity, "mfx/landing.ogg");
			landSound.d();
			landSound.a(false);
			
			runSound = org.andengine.a.c.b.a(activity.j().g(),activity, "mfx/chay.ogg");
			runSound.d();
			runSound.a(true);
			
			nimbusMusic = org.andengine.a.b.b.a(activity.j().h(),activity, "mfx/nimbus.mp3");

			nimbusMusic.d();
			nimbusMusic.a(true);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restarts the player and clears all obstacles.
	 */
	public void restart() {
		// canPlayLanding stays false until reset runs.
		isDead = false;
		canPlayLanding = false;
		sprite.b(80, 49 + texture.e() / 2f);
		// Puts the body at the sprite's new spot, using the same divisor of 32 that converts to
		// physics units.
		body.setTransform(sprite.h() / 32f, sprite.i() / 32f, body.getAngle());

		EntityManager entityManager = activity.entityManager;

		// Every obstacle is disposed of before both entity lists are cleared, so none survives
		// into the next game.
		for (Obstacle obstacle : entityManager.entities) {
			obstacle.dispose();
		}

		entityManager.pendingRemoval.clear();
		entityManager.entities.clear();

		setVisible(false);
		// Does nothing if the player is already in normal mode. Otherwise it restores normal
		// speeds and interval, and because isDead is now false the blink runs.
		setNimbusMode(false);
	}

}
