// Stand-in for the engine's VertexBufferObjectManager: empty, nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
