// Stand-in for the engine's TextureManager: empty, nothing is drawn.
package org.andengine.opengl.c;

public class TextureManager {
}
