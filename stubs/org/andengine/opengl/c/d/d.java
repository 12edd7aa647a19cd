// Stand-in for the engine's texture region: plain rectangle, nothing is drawn.
package org.andengine.opengl.c.d;

public class d {
    public float x, y;
    protected float width, height;

    public d(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        width = w;
        height = h;
    }

    public float d() {
        return width;
    }

    public float e() {
        return height;
    }

    public void a(float h) {
        height = h;
    }
}
