// Stand-in for the engine's texture pack region: a region with its id.
package org.andengine.d.b.a.a.a.a;

public class k extends org.andengine.opengl.c.d.d {
    public final int id;

    public k(int id, float x, float y, float w, float h) {
        super(x, y, w, h);
        this.id = id;
    }
}
