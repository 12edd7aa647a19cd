// Stand-in for the engine's button click listener.
package org.andengine.c.e;

public interface OnClickListener {
    void onClick(d button, float x, float y);
}
