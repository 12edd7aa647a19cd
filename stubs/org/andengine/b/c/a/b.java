// Stand-in for the engine's fill resolution policy: plain marker, nothing is drawn.
package org.andengine.b.c.a;

public class b {
}
