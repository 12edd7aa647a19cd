// Stand-in for the engine's scene touch listener.
package org.andengine.c.c;

import android.view.MotionEvent;

public interface OnSceneTouchListener {
    boolean onSceneTouch(e scene, MotionEvent event, float x, float y);
}
