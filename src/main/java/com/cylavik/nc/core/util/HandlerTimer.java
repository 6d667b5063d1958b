/*
 * Counts down on the main looper using Handler messages. Message 1 is a tick that subtracts one
 * interval and posts itself again after interval ms; message 2 ends the countdown. start, pause,
 * resume and stop set the running and paused flags and clear pending messages. handleMessage drops
 * any message that arrives while not running, so callbacks fire on the main thread only during an
 * active run.
 */
package com.cylavik.nc.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 *
 * 简单的计时器,使用Handler
 */
public class HandlerTimer extends Handler{
    private long remainingTime;// == duration + interval
    private final long duration;// 倒计时时长,ms
    private final long interval;// 定时器时间间隔,ms
    private boolean running;// 运行中
    private boolean paused;// 暂停中
    private HandlerTimerCallback callback;

    public HandlerTimer(long duration, long interval) {
        this(duration, interval, null);
    }

    public HandlerTimer(long duration, long interval, HandlerTimerCallback callback) {
        super(Looper.getMainLooper());
        this.duration = duration;
        this.interval = interval;
        this.callback = callback;
    }

    /**
     * 开始
     */
    public void start() {
        running = true;
        paused = false;
        // Adding one interval lets the first tick, which is posted at once, report the full
        // duration. Example: 2500 ms with a 1000 ms interval ticks 2500, 1500 and 500 at 0, 1 and
        // 2 s, then finishes at 3 s.
        remainingTime = duration + interval;
        removeCallbacksAndMessages(null);
        sendEmptyMessage(1);
    }

    /**
     * 暂停
     */
    public void pause() {
        if (running && !paused) {
            running = false;
            paused = true;
            removeCallbacksAndMessages(null);
        }
    }

    /**
     * 恢复
     */
    public void resume() {
        if (paused) {
            running = true;
            paused = false;
            // The tick runs at once, so resuming subtracts one interval immediately.
            sendEmptyMessage(1);
        }
    }

    /**
     * 停止
     */
    public void stop() {
        running = false;
        paused = false;
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!running) {
            return;
        }

        switch (msg.what) {
            case 1:
                remainingTime -= interval;
                if (remainingTime <= 0) {
                    // Finishing goes through message 2, so stop() and onFinish run on a later pass
                    // of the loop, after this tick returns.
                    sendEmptyMessage(2);
                } else {
                    notifyTick(remainingTime);

                    sendEmptyMessageDelayed(1, interval);
                }
                break;
            case 2:
                // stop() comes first, so a callback that calls start() again is not undone.
                stop();
                notifyFinish();
                break;
            default:
                break;
        }
    }

    public void notifyTick(long time) {
        if (callback != null) {
            callback.onTick(time);
        }
    }

    public void notifyFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface HandlerTimerCallback {

        void onFinish();

        /**
         * 毫秒级别
         */
        void onTick(long time);

    }
}
