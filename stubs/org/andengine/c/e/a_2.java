// Stand-in for the engine's AnimatedSprite: plain tile and frame timing, nothing is drawn.
package org.andengine.c.e;

import org.andengine.opengl.c.d.c;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Frames advance by their ms times from first to last; looping is dropped when all the times sum
 * to zero, and without looping the last tile stays.
 */
public class a_2 extends h {
    private int tile, first, last, frame;
    private long[] ms;
    private boolean loop, animating;
    private float elapsedMs;

    public a_2(float x, float y, c region, VertexBufferObjectManager vbom) {
        super(x, y, region, vbom);
    }

    public void c(int tile) {
        this.tile = tile;
    }

    public int getTile() {
        return tile;
    }

    public void a(long[] ms, int first, int last, boolean loop) {
        long total = 0;
        for (long t : ms) total += t;
        this.ms = ms;
        this.first = first;
        this.last = last;
        this.loop = loop && total > 0;
        tile = first;
        frame = 0;
        elapsedMs = 0;
        animating = true;
    }

    public boolean x() {
        return animating;
    }

    public void y() {
        animating = false;
    }

    @Override
    public void update(float s) {
        if (animating) {
            elapsedMs += s * 1000;
            while (animating && elapsedMs >= ms[Math.min(frame, ms.length - 1)]) {
                elapsedMs -= ms[Math.min(frame, ms.length - 1)];
                if (first + frame < last) frame++;
                else if (loop) frame = 0;
                else animating = false;
                tile = first + frame;
            }
        }
        super.update(s);
    }
}
