// Stand-in for the engine's sequence modifier: runs its modifiers one after another.
package org.andengine.c.a;

public class g extends c {
    private final c[] mods;
    private int current;

    public g(c... mods) {
        super(0);
        this.mods = mods;
    }

    @Override
    public float a() {
        float sum = 0;
        for (c m : mods) sum += m.a();
        return sum;
    }

    @Override
    public void update(float s, org.andengine.c.a_2 entity) {
        if (current < mods.length) {
            // Seconds past this modifier's end are dropped, whereas AndEngine's sequence passes
            // them on to the next one.
            mods[current].update(s, entity);
            if (mods[current].finished) current++;
        }
        finished = current >= mods.length;
    }

    @Override
    public void c() {
        super.c();
        current = 0;
        for (c m : mods) m.c();
    }
}
