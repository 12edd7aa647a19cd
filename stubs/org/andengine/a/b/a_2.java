// Stand-in for the engine's Music: plain behaviour, a Sound that can also pause.
package org.andengine.a.b;

import org.andengine.a.AudioManager;

public class a_2 extends org.andengine.a.c.a_2 {
    public a_2(AudioManager m) {
        super(m);
    }

    public void g() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }
}
