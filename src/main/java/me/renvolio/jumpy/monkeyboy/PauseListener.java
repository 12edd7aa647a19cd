package me.renvolio.jumpy.monkeyboy;

/**
 * Sets the player's paused flag while the blink modifier runs.
 * 
 */
final class PauseListener implements org.andengine.c.a.d {

	final Monkey player;

	/**
	 * Constructor. Creates a new <code>PauseListener</code> instance for the
	 * specified <code>Monkey</code> parent entity.
	 * 
	 * @param player
	 *            The <code>Monkey</code> entity that owns this object.
	 */
	PauseListener(Monkey player) {
		this.player = player;
	}

	/**
	 * paused is set by this callback and cleared by the other. Monkey.updatePlayer ignores hits
	 * while it is set.
	 */
	@Override
	public void a(Object pItem) {
		this.player.paused = true;
	}

	@Override
	public void a(org.andengine.e.g.d pModifier, Object pItem) {
		this.player.paused = false;
	}

}
