// Stand-in for the engine's move-x modifier: plain linear move.
package org.andengine.c.a;

public class f extends c {
    private final float from, to;

    public f(float duration, float fromX, float toX) {
        super(duration);
        from = fromX;
        to = toX;
    }

    @Override
    protected void apply(org.andengine.c.a_2 e, float p) {
        e.b(p >= 1 ? to : from + (to - from) * p, e.i());
    }
}
