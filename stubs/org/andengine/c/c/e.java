// Stand-in for the engine's Scene: plain update and touch dispatch, nothing is drawn.
package org.andengine.c.c;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Each update scrolls the background, runs the handlers, then does the entity update. A touch
 * tries areas newest first, skipping hidden entities, before the listener; an area is registered
 * only once.
 */
public class e extends org.andengine.c.a_2 {
    private org.andengine.c.c.a.a background;
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final List<d> areas = new ArrayList<>();
    private OnSceneTouchListener listener;

    public void a(org.andengine.c.c.a.a background) {
        this.background = background;
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public void a(d area) {
        if (!areas.contains(area)) areas.add(area);
    }

    public void b(d area) {
        areas.remove(area);
    }

    public void a(OnSceneTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void update(float s) {
        if (background != null) background.a(s);
        for (org.andengine.b.b.c h : new ArrayList<>(handlers)) h.a(s);
        super.update(s);
    }

    public boolean onTouch(MotionEvent ev, float x, float y) {
        List<d> list = new ArrayList<>(areas);
        for (int n = list.size() - 1; n >= 0; n--) {
            d area = list.get(n);
            if (area instanceof org.andengine.c.a_2 && !((org.andengine.c.a_2) area).isVisible()) continue;
            if (area.contains(x, y) && area.touched(ev, x, y)) return true;
        }
        return listener != null && listener.onSceneTouch(this, ev, x, y);
    }
}
