// Stand-in for the engine's FPS logger: counts updates and logs them once a second.
package org.andengine.c.f;

import android.util.Log;

public class c implements org.andengine.b.b.c {
    private int frames;
    private float seconds;

    @Override
    public void a(float s) {
        frames++;
        seconds += s;
        if (seconds >= 1) {
            Log.d("FPSLogger", "FPS: " + frames / seconds);
            frames = 0;
            seconds = 0;
        }
    }
}
