/*
 * A single process-wide instance wraps a 24-hour CountDownTimer that ticks once per second. Each
 * tick adds one to time and calls onTick2 on every registered listener. When the timer runs out,
 * it restarts without resetting time. Only start() sets the count back to zero, and stop() cancels
 * the timer but keeps the count.
 */
package com.cylavik.nc.home.widget;

import android.os.CountDownTimer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 共享的每秒计时器，每秒回调所有已注册的监听器
 */
public class CountDownTimerHelper {

    private static volatile CountDownTimerHelper sTimerHelper;
    /**
     * A copy-on-write set lets a listener remove itself during notifyListeners, as CountdownView
     * does, without breaking the loop. Adding the same listener twice has no effect.
     */
    private final Set<ICountDownTimerListener> mListeners = new CopyOnWriteArraySet<>();
    private int time;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms total, with a 1000 ms interval between ticks.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {

        @Override
        public void onTick(long l) {
            time++;
            notifyListeners();
        }

        //计时器到最大值，会自动重新计时，注：不会有回调
        @Override
        public void onFinish() {
            // time is not reset here, so the elapsed count keeps growing across restarts.
            mCountDownTimer.start();
        }
    };

    private CountDownTimerHelper() {

    }

    public static CountDownTimerHelper getInstance() {
        // Double-checked locking on the volatile field creates exactly one instance, even when
        // several threads call this first.
        if (sTimerHelper == null) {
            synchronized (CountDownTimerHelper.class) {
                if (sTimerHelper == null) {
                    sTimerHelper = new CountDownTimerHelper();
                }
            }
        }
        return sTimerHelper;
    }

    /**
     * 添加计时监听器
     */
    public void addListener(ICountDownTimerListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(ICountDownTimerListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 回调（同时回调给多个地方，要注意）
     */
    private void notifyListeners() {
        for (ICountDownTimerListener listener : mListeners) {
            listener.onTick2();
        }
    }


    /**
     * 重新开始计时，已计秒数归零
     */
    public void start() {
        mCountDownTimer.cancel();
        // The count is reset between cancel and start, so ticks after the restart count from zero.
        time = 0;
        mCountDownTimer.start();
    }

    /**
     * 自上次开始计时以来经过的秒数
     */
    public int getTime() {
        return time;
    }

    public void stop() {
        mCountDownTimer.cancel();
    }

    /**
     * 计时器监听
     */
    public interface ICountDownTimerListener {
        void onTick2();
    }
}
