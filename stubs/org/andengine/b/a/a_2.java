// Stand-in for the engine's Camera: a fixed 320 x 480 view of the scene, nothing is drawn.
package org.andengine.b.a;

public class a_2 {
    public final float width = 320, height = 480;
}
