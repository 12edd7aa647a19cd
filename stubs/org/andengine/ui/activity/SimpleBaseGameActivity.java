// Stand-in for the engine's SimpleBaseGameActivity: plain lifecycle wiring, nothing is drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import org.andengine.opengl.c.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class SimpleBaseGameActivity extends Activity {
    protected org.andengine.b.a_2 t;
    protected RenderSurfaceView u;
    private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
    private final TextureManager textures = new TextureManager();

    public abstract org.andengine.b.c.c a();

    protected abstract void b();

    protected abstract org.andengine.c.c.e c();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Resources and the scene are made here in onCreate; AndEngine's activity makes them only
        // once the render surface has been created.
        t = new org.andengine.b.a_2(a());
        h();
        b();
        t.setScene(c());
    }

    protected void h() {
        u = new RenderSurfaceView(this);
        u.setRenderer(t, this);
        setContentView(u, r());
    }

    @Override
    protected void onResume() {
        super.onResume();
        f();
    }

    @Override
    protected void onPause() {
        g();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (t != null) t.stop();
        super.onDestroy();
    }

    public synchronized void f() {
        t.start();
    }

    public synchronized void g() {
        t.stop();
    }

    public VertexBufferObjectManager n() {
        return vbom;
    }

    public TextureManager o() {
        return textures;
    }

    public org.andengine.b.a_2 j() {
        return t;
    }

    public static FrameLayout.LayoutParams r() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
