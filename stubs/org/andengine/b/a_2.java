// Stand-in for the engine's Engine: plain update loop on the main Looper, nothing is drawn.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.andengine.a.AudioManager;

public class a_2 implements Runnable {
    public final org.andengine.b.c.c options;
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final AudioManager sound = new AudioManager(), music = new AudioManager();
    private org.andengine.c.c.e scene;
    private Handler main;
    private boolean running;
    private long last;

    public a_2(org.andengine.b.c.c options) {
        this.options = options;
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public AudioManager g() {
        return sound;
    }

    public AudioManager h() {
        return music;
    }

    public void setScene(org.andengine.c.c.e s) {
        scene = s;
    }

    public org.andengine.c.c.e getScene() {
        return scene;
    }

    public void start() {
        if (running) return;
        running = true;
        last = SystemClock.uptimeMillis();
        if (main == null) main = new Handler(Looper.getMainLooper());
        // Updates run on the main thread every 16 ms, while AndEngine runs them on its own update
        // thread.
        main.postDelayed(this, 16);
    }

    public void stop() {
        running = false;
        if (main != null) main.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        float seconds = (now - last) / 1000f;
        last = now;
        for (org.andengine.b.b.c h : new ArrayList<>(handlers)) h.a(seconds);
        if (scene != null) scene.update(seconds);
        if (running) main.postDelayed(this, 16);
    }

    public boolean onTouch(MotionEvent ev, float x, float y) {
        return scene != null && scene.onTouch(ev, x, y);
    }
}
