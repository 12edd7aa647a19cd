// Stand-in for the engine's Sprite: plain behaviour, nothing is drawn.
package org.andengine.c.e;

import org.andengine.opengl.c.d.d;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Size defaults to the region's width and height; the blend source is only stored.
 */
public class h extends org.andengine.c.a_2 {
    public final d region;
    protected int blendSource;

    public h(float x, float y, d region, VertexBufferObjectManager vbom) {
        this(x, y, region.d(), region.e(), region, vbom);
    }

    public h(float x, float y, float w, float h, d region, VertexBufferObjectManager vbom) {
        super(x, y, w, h);
        this.region = region;
    }

    public void b(int source) {
        blendSource = source;
    }
}
