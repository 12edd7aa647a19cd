// Stand-in for the engine's parallax layer: keeps its entity, nothing is drawn.
package org.andengine.c.c.a;

public class e {
    public final org.andengine.c.c_2 entity;

    public e(org.andengine.c.c_2 entity) {
        this.entity = entity;
    }
}
