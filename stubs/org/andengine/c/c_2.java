// Stand-in for the engine's entity interface: plain geometry accessors.
package org.andengine.c;

public interface c_2 {
    float h();

    float i();

    float j();

    float l();

    float k();

    float m();

    float o();

    float[] s();
}
