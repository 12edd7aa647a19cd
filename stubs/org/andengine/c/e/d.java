// Stand-in for the engine's ButtonSprite: plain press and release handling, nothing is drawn.
package org.andengine.c.e;

import android.view.MotionEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class d extends a_2 {
    private final OnClickListener listener;
    private boolean pressed;

    public d(float x, float y, org.andengine.opengl.c.d.d region, VertexBufferObjectManager vbom, OnClickListener listener) {
        super(x, y, region instanceof org.andengine.opengl.c.d.c ? (org.andengine.opengl.c.d.c) region
                : new org.andengine.opengl.c.d.c(region, 1, 1), vbom);
        this.listener = listener;
    }

    public void d(int tile) {
        c(tile);
    }

    @Override
    public boolean touched(MotionEvent ev, float x, float y) {
        // Pressing keeps the tile and a cancel is ignored here; AndEngine's ButtonSprite shows its
        // pressed tile and goes back to normal on cancel.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = true;
        } else if (action == MotionEvent.ACTION_UP && pressed) {
            pressed = false;
            if (listener != null) listener.onClick(this, x, y);
        }
        return true;
    }
}
