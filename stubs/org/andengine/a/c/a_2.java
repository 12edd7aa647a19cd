// Stand-in for the engine's Sound: plain behaviour, only the play state is kept, nothing is heard.
package org.andengine.a.c;

import org.andengine.a.AudioManager;

public class a_2 {
    public final AudioManager manager;
    public boolean playing, paused, looping;

    public a_2(AudioManager m) {
        manager = m;
    }

    public void f() {
        playing = true;
        paused = false;
    }

    public void h() {
        playing = false;
        paused = false;
    }

    public void d() {
        if (paused) {
            paused = false;
            playing = true;
        }
    }

    public void a(boolean loop) {
        looping = loop;
    }
}
