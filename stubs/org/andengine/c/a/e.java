// Stand-in for the engine's loop modifier: repeats forever, or runs once telling a listener.
package org.andengine.c.a;

/**
 * Without a listener the inner modifier restarts whenever it finishes; with one, it runs once and
 * reports start and finish.
 */
public class e extends c {
    private final c mod;
    private final d listener;
    private boolean started;

    public e(c mod) {
        this(mod, null);
    }

    public e(c mod, d listener) {
        super(0);
        this.mod = mod;
        this.listener = listener;
    }

    @Override
    public float a() {
        return mod.a();
    }

    @Override
    public void update(float s, org.andengine.c.a_2 entity) {
        if (finished) return;
        if (listener == null) {
            mod.update(s, entity);
            if (mod.finished) mod.c();
            return;
        }
        if (!started) {
            started = true;
            listener.a(entity);
        }
        mod.update(s, entity);
        if (mod.finished) {
            finished = true;
            listener.a(this, entity);
        }
    }

    @Override
    public void c() {
        super.c();
        mod.c();
        started = false;
    }
}
