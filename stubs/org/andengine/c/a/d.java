// Stand-in for the engine's modifier listener: started and finished callbacks.
package org.andengine.c.a;

public interface d {
    void a(Object item);

    void a(org.andengine.e.g.d modifier, Object item);
}
