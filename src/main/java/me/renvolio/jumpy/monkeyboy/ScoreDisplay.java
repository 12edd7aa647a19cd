/*
 * Shows a score of up to three digits on three tiles, spaced one region.d() apart around
 * positionX. A position with no digit is given 10, a value no digit can reach, and any score of
 * 1000 or more shows as 999. updateDigits must be called after score changes; the constructor
 * calls it once with score 0. With animate on, each nonzero digit plays frames 0 up to its value
 * instead of being set directly.
 */
package me.renvolio.jumpy.monkeyboy;

import org.andengine.c.e.a_2;

/**
 * One <code>ScoreDisplay</code> element represents the score display for the
 * game, which consists of 3 separate tiles for 3 digits.
 * 
 */
final class ScoreDisplay {

	private boolean animate;
	private a_2 leftDigit;
	private a_2 middleDigit;
	private a_2 rightDigit;
	private float positionY;
	private float positionX; // horizontal position of the middle tile
	public int score;
	final ScoreManager owner;
	private org.andengine.opengl.c.d.c region;

	public ScoreDisplay(ScoreManager owner, float positionX, float positionY, org.andengine.opengl.c.d.c region, boolean animate) {

		this.owner = owner;
		this.positionX = positionX;
		this.positionY = positionY;
		this.animate = animate;
		this.region = region;

		this.leftDigit = new a_2(positionX - region.d(), positionY, region, owner.activity
				.n());
		this.middleDigit = new a_2(positionX, positionY, region, owner.activity.n());
		this.rightDigit = new a_2(positionX + region.d(), positionY, region, owner.activity
				.n());

		this.leftDigit.c(10);
		this.middleDigit.c(10);
		this.rightDigit.c(10);

		this.leftDigit.a(35);
		this.middleDigit.a(35);
		this.rightDigit.a(35);

		owner.scene.d(leftDigit);
		owner.scene.d(middleDigit);
		owner.scene.d(rightDigit);

		updateDigits();

	}

	/**
	 * Returns the first len + 1 durations, one for each frame from 0 to len inclusive, so len must
	 * be at most 9 for the 10-entry table. Example: len 3 gives {300, 300, 300, 300}.
	 */
	private static long[] copyPrefix(long[] source, int len) {
		long[] copy = new long[len + 1];
		for (int i = 0; i < copy.length; i++)
			copy[i] = source[i];
		return copy;
	}

	/**
	 * Change tile displays to match the current score. When animation is
	 * enabled, each non-zero digit counts up to its value; otherwise the
	 * digits are shown statically.
	 */
	public void updateDigits() {

		// Later frames are shorter. A count up to 9 uses all ten entries: 6 × 300 + 4 × 200 =
		// 2600.
		final int _numStages = 10;
		long[] _durations = new long[_numStages];
		_durations[0] = 300;
		_durations[1] = 300;
		_durations[2] = 300;
		_durations[3] = 300;
		_durations[4] = 300;
		_durations[5] = 300;
		_durations[6] = 200;
		_durations[7] = 200;
		_durations[8] = 200;
		_durations[9] = 200;

		// A single digit goes on the middle tile with both outer tiles blank. Example: 47 puts 4
		// in the middle and 7 on the right.
		if (score < 10) {
			leftDigit.c(10);
			if (score > 0 && animate) {
				middleDigit.a(copyPrefix(_durations, score), 0, score,
						false);
			} else {
				middleDigit.c(score);
			}
			rightDigit.c(10);
		} else if (score < 100) {
			int first = score / 10;
			int second = score % 10;
			leftDigit.c(10);
			if (first > 0 && animate) {
				middleDigit.a(copyPrefix(_durations, first), 0,
						first, false);
			} else {
				middleDigit.c(first);
			}
			if (second > 0 && animate) {
				rightDigit
						.a(copyPrefix(_durations, second), 0, second,
								false);
			} else {
				rightDigit.c(second);
			}
		} else if (score < 1000) {
			// Example: 305 gives 3, 0 and 5. The 0 is set directly, since only nonzero digits
			// animate.
			int first = score / 100;
			int second = (score % 100) / 10;
			int third = (score % 100) % 10;
			if (first > 0 && animate) {
				leftDigit.a(copyPrefix(_durations, first), 0, first,
						false);
			} else {
				leftDigit.c(first);
			}
			if (second > 0 && animate) {
				middleDigit.a(copyPrefix(_durations, second), 0,
						second, false);
			} else {
				middleDigit.c(second);
			}
			if (third > 0 && animate) {
				rightDigit.a(copyPrefix(_durations, third), 0, third,
						false);
			} else {
				rightDigit.c(third);
			}
		} else {
			// Scores of 1000 or more show 999, animated if animate is set.
			if (animate) {
				leftDigit.a(copyPrefix(_durations, 9), 0, 9, false);
				middleDigit.a(copyPrefix(_durations, 9), 0, 9, false);
				rightDigit.a(copyPrefix(_durations, 9), 0, 9, false);
			} else {
				leftDigit.c(9);
				middleDigit.c(9);
				rightDigit.c(9);
			}
		}

	}

	public void setVisible(boolean visible) {
		leftDigit.a(visible);
		middleDigit.a(visible);
		rightDigit.a(visible);
	}

}
