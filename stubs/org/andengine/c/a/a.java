// Stand-in for the engine's alpha modifier: plain linear fade.
package org.andengine.c.a;

public class a extends c {
    private final float from, to;

    public a(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 e, float p) {
        e.d(p >= 1 ? to : from + (to - from) * p);
    }
}
