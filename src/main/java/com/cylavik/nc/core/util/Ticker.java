package com.cylavik.nc.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A ticker on the main looper: from the given start it counts the milliseconds that pass, calling
 * onTick every interval with the count so far, until LIMIT is reached, then onFinish.
 */
public abstract class Ticker {

    private static final long LIMIT = 60 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onTick(long times);

    public abstract void onFinish(long times);

    public void start(final long from, final long interval) {
        handler.postDelayed(new Runnable() {
            long times = from;

            @Override
            public void run() {
                times += interval;
                if (times >= LIMIT) {
                    onFinish(times);
                    return;
                }
                onTick(times);
                handler.postDelayed(this, interval);
            }
        }, interval);
    }
}
