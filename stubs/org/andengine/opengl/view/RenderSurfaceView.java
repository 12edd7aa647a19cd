// Stand-in for the engine's RenderSurfaceView: a plain View that draws nothing and passes touches on.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class RenderSurfaceView extends View {
    private org.andengine.b.a_2 engine;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    /**
     * The listener is ignored; AndEngine's view reports surface creation and changes to it.
     */
    public void setRenderer(org.andengine.b.a_2 engine, SimpleBaseGameActivity listener) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (engine == null) return false;
        org.andengine.b.a.a_2 cam = engine.options.camera;
        float w = getWidth() > 0 ? getWidth() : cam.width;
        float h = getHeight() > 0 ? getHeight() : cam.height;
        return engine.onTouch(ev, ev.getX() * cam.width / w, cam.height - ev.getY() * cam.height / h);
    }
}
