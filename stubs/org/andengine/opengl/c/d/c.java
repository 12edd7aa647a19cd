// Stand-in for the engine's tiled texture region: a region cut into equal tiles.
package org.andengine.opengl.c.d;

public class c extends d {
    public final int columns, rows;

    public c(d region, int columns, int rows) {
        super(region.x, region.y, region.d(), region.e());
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public float d() {
        return width / columns;
    }

    @Override
    public float e() {
        return height / rows;
    }
}
