package com.cylavik.newcar.modules.home.timer;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The one-second clock that every countdown of the home page shares: it starts with its first
 * listener, ticks on the main thread while listeners are registered, and counts the seconds that
 * passed since it first started, which a countdown set later subtracts from its time.
 */
public class CountdownManager {

    public interface TickListener {
        void onTick();
    }

    private static CountdownManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<TickListener> listeners = new CopyOnWriteArraySet<>();
    private boolean started;
    private boolean ticking;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (TickListener listener : listeners) {
                listener.onTick();
            }
            if (listeners.isEmpty()) {
                ticking = false;
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    public int getPassedSeconds() {
        return started ? (int) ((android.os.SystemClock.uptimeMillis() - startTime) / 1000) : 0;
    }

    public void addTickListener(TickListener listener) {
        listeners.add(listener);
        if (!started) {
            started = true;
            startTime = android.os.SystemClock.uptimeMillis();
        }
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void removeTickListener(TickListener listener) {
        listeners.remove(listener);
    }
}
