/*
 * Drives a countdown text for a CountDownHolder. startCountDown loads the remaining time and
 * restarts a ticker that fires every 100 ms, and each tick subtracts 100 ms and writes the
 * formatted value into the holder's text. The holder is held weakly, so ticks stop writing once it
 * is gone.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.pojo;

import android.os.CountDownTimer;

import com.cylavik.nc.core.util.Utils;

import java.lang.ref.WeakReference;

public class CountDownHandler {
    public WeakReference<CountDownHolder> holderRef;
    private CountDownTimer timer;
    private long remainingMillis = 0;

    public CountDownHandler(CountDownHolder holder) {
        holderRef = new WeakReference<>(holder);
        // The timer's own remaining time is ignored; 24 hours only bounds how long ticks run.
        // Starting at 1000 ms, ten ticks reach 0 and cancel.
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = remainingMillis - 100;
                if (remainingMillis <= 0) {
                    remainingMillis = 0;
                    cancel();
                }
                if (holderRef.get() != null) {
                    holderRef.get().text.set(Utils.formatDurationMillis(remainingMillis));
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }

    public void startCountDown(long millis) {
        // Cancelling first keeps a restart from leaving two tick sequences running.
        timer.cancel();
        this.remainingMillis = millis;
        timer.start();
    }

    public void cancelCountDown() {
        timer.cancel();
    }
}
