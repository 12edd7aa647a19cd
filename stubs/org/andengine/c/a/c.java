// Stand-in for the engine's entity modifier: plain elapsed-time progress.
package org.andengine.c.a;

/**
 * Progress is elapsed over duration, clamped at 1; a zero duration applies full progress at once.
 */
public abstract class c implements org.andengine.e.g.d {
    private final float duration;
    protected float elapsed;
    public boolean finished;

    public c(float duration) {
        this.duration = duration;
    }

    public float a() {
        return duration;
    }

    public void update(float s, org.andengine.c.a_2 entity) {
        if (!finished) {
            elapsed = Math.min(elapsed + s, a());
            finished = elapsed >= a();
        }
        apply(entity, a() <= 0 ? 1 : elapsed / a());
    }

    protected void apply(org.andengine.c.a_2 e, float progress) {
    }

    public void c() {
        elapsed = 0;
        finished = false;
    }
}
