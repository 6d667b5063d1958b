/*
 * Runs a countdown on the main looper by posting message 1 to itself every interval. Each message
 * 1 subtracts interval from the remaining time and either reports a tick or posts message 2, which
 * stops the timer and reports finish. The running and paused flags decide which calls and messages
 * take effect, and pause and stop drop every queued message. All listener callbacks arrive on the
 * main thread.
 */
package com.cylavik.nc.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 基于Handler的倒计时器
 *
 */
public class CountdownHandler extends Handler {

    private final long duration;
    private final long interval;
    private long remainingTime;
    private boolean running;
    private boolean paused;

    private CountdownListener listener;

    public CountdownHandler(long duration, long interval) {
        this(duration, interval, null);
    }

    public CountdownHandler(long duration, long interval, CountdownListener listener) {
        super(Looper.getMainLooper());
        this.duration = duration;
        this.interval = interval;
        this.listener = listener;
    }

    public void start() {
        running = true;
        paused = false;
        // One interval is added so the first, immediate message reports the full duration: with
        // duration 3000 and interval 1000, ticks report 3000, 2000 and 1000, and finish follows
        // once the value reaches 0.
        remainingTime = duration + interval;
        sendEmptyMessage(1);
    }

    public void pause() {
        if (running && !paused) {
            running = false;
            paused = true;
            // Clearing the queue halts the message chain. remainingTime is kept, so resume
            // continues from it.
            removeCallbacksAndMessages(null);
        }
    }

    public void resume() {
        if (paused) {
            running = true;
            paused = false;
            // The message is sent at once, so one interval is subtracted as soon as resume runs.
            sendEmptyMessage(1);
        }
    }

    public void stop() {
        running = false;
        paused = false;
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Ignores messages still delivered after stop.
        if (!running) {
            return;
        }
        switch (msg.what) {
            case 1:
                remainingTime -= interval;
                if (remainingTime <= 0) {
                    sendEmptyMessage(2);
                } else {
                    dispatchTick(remainingTime);
                    sendEmptyMessageDelayed(1, interval);
                }
                break;
            case 2:
                // Stopping before dispatchFinish lets a listener call start again from onFinish
                // without the old run interfering.
                stop();
                dispatchFinish();
                break;
        }
    }

    public void dispatchTick(long remainingTime) {
        if (listener != null) {
            listener.onTick(remainingTime);
        }
    }

    public void dispatchFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface CountdownListener {
        void onTick(long leftTime);

        void onFinish();
    }
}
