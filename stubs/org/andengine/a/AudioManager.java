// Stand-in for the engine's audio manager: plain behaviour, only a master volume is kept.
package org.andengine.a;

public class AudioManager {
    public float volume = 1;

    public void a(float v) {
        volume = v;
    }
}
