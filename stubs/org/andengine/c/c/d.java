// Stand-in for the engine's touch area interface.
package org.andengine.c.c;

import android.view.MotionEvent;

public interface d {
    boolean contains(float x, float y);

    boolean touched(MotionEvent event, float x, float y);
}
