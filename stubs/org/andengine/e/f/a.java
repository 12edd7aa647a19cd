// Stand-in for the engine's math helpers.
package org.andengine.e.f;

public class a {
    public static float b(float deg) {
        return (float) Math.toRadians(deg);
    }
}
