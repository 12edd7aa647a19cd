// Stand-in for the engine's Entity: plain position, size, children and modifiers, nothing is drawn.
package org.andengine.c;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Treats x and y as the centre: contains and a test axis-aligned boxes of width and height around
 * it, ignoring rotation. Finished modifiers are dropped after each update, and children update
 * over a copy so the list may change mid-loop.
 */
public class a_2 implements c_2, org.andengine.c.c.d {
    protected float x, y, width, height, alpha = 1, rotation;
    protected int z;
    protected boolean visible = true;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.c.a.c> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        width = w;
        height = h;
    }

    public float h() { return x; }

    public float i() { return y; }

    public float j() { return width; }

    public float l() { return height; }

    public float k() { return j(); }

    public float m() { return l(); }

    public float o() { return rotation; }

    public float[] s() { return new float[] {x, y}; }

    public void d(c_2 child) {
        children.add((a_2) child);
    }

    public boolean e(c_2 child) {
        return children.remove(child);
    }

    public void r() {
        children.sort(Comparator.comparingInt(e -> e.z));
    }

    public void a(int z) { this.z = z; }

    public void a(boolean visible) { this.visible = visible; }

    public boolean isVisible() { return visible; }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void c(c_2 other) { b(other.h(), other.i()); }

    public void d(float alpha) { this.alpha = alpha; }

    public float getAlpha() { return alpha; }

    public void setRotation(float deg) { rotation = deg; }

    public void a(org.andengine.c.a.c m) { modifiers.add(m); }

    public void b(org.andengine.c.a.c m) { modifiers.remove(m); }

    public void d() { modifiers.clear(); }

    public boolean a(c_2 o) {
        return o != null && Math.abs(h() - o.h()) < (k() + o.k()) / 2 && Math.abs(i() - o.i()) < (m() + o.m()) / 2;
    }

    public void v() {
        modifiers.clear();
        children.clear();
    }

    @Override
    public boolean contains(float px, float py) {
        return Math.abs(px - h()) <= k() / 2 && Math.abs(py - i()) <= m() / 2;
    }

    @Override
    public boolean touched(MotionEvent event, float px, float py) {
        return false;
    }

    public void update(float s) {
        for (org.andengine.c.a.c m : new ArrayList<>(modifiers)) {
            m.update(s, this);
            if (m.finished) modifiers.remove(m);
        }
        for (a_2 child : new ArrayList<>(children)) child.update(s);
    }
}
