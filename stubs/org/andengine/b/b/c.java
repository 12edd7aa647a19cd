// Stand-in for the engine's update handler interface.
package org.andengine.b.b;

public interface c {
    void a(float seconds);
}
