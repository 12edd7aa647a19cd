// Stand-in for the engine's auto-scrolling parallax background: plain scroll counter, nothing is drawn.
package org.andengine.c.c.a;

import java.util.ArrayList;
import java.util.List;

public class a {
    public float scroll;
    protected final List<e> layers = new ArrayList<>();

    public void a(e layer) {
        layers.add(layer);
    }

    public void a(float s) {
        scroll += s;
    }
}
