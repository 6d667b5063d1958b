/*
 * Counts seconds in a process-wide singleton: a CountDownTimer firing once a second bumps an
 * elapsed count, then calls onTick2 on each registered listener. Nothing ticks until restart()
 * zeroes the count and starts the timer; stop() cancels it but keeps the count.
 */
package com.cylavik.nc.home.widget;

import android.os.CountDownTimer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Shared one-second ticker; all registered countdown listeners are driven by a single timer.
 */
public class CountdownTicker {
    public interface TickListener {
        void onTick2();
    }

    private static volatile CountdownTicker instance;

    private int elapsed;

    /**
     * A copy-on-write set lets listeners add or remove themselves inside onTick2 without
     * disturbing the loop in notifyTick, and a duplicate add has no effect.
     */
    private final Set<TickListener> listeners = new CopyOnWriteArraySet<>();

    private final CountDownTimer timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            elapsed++;
            notifyTick();
        }

        @Override
        public void onFinish() {
            // Restarting after the 24-hour span keeps ticks coming; elapsed is not reset here, so
            // it passes 86,400.
            timer.start();
        }
    };

    private CountdownTicker() {
    }

    public static CountdownTicker getInstance() {
        if (instance == null) {
            synchronized (CountdownTicker.class) {
                if (instance == null) {
                    instance = new CountdownTicker();
                }
            }
        }
        return instance;
    }

    public void addListener(TickListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TickListener listener) {
        listeners.remove(listener);
    }

    private void notifyTick() {
        for (TickListener l : listeners) {
            l.onTick2();
        }
    }

    public void restart() {
        timer.cancel();
        elapsed = 0;
        timer.start();
    }

    public int getElapsed() {
        return elapsed;
    }

    public void stop() {
        timer.cancel();
    }
}
