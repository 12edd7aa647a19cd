// Stand-in for the engine's texture pack region library: regions by id.
package org.andengine.d.b.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class j {
    final Map<Integer, k> regions = new HashMap<>();

    public k a(int id) {
        return regions.get(id);
    }

    public org.andengine.opengl.c.d.c a(int id, int columns, int rows) {
        return new org.andengine.opengl.c.d.c(a(id), columns, rows);
    }
}
