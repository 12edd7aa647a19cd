// Stand-in for the engine's EngineOptions: plain holder of the options.
package org.andengine.b.c;

/**
 * Holds the options as passed; e and c take no flag and can only switch sound and music on.
 */
public class c {
    public final f orientation;
    public final org.andengine.b.c.a.b policy;
    public final org.andengine.b.a.a_2 camera;
    public final Audio audio = new Audio();

    public c(f orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
        this.orientation = orientation;
        this.policy = policy;
        this.camera = camera;
    }

    public Audio d() {
        return audio;
    }

    public static final class Audio {
        public boolean sound, music;

        public Audio e() {
            sound = true;
            return this;
        }

        public Audio c() {
            music = true;
            return this;
        }
    }
}
