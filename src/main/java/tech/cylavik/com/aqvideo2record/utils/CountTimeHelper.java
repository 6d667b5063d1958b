/*
 * Shows elapsed time in a TextView as mm:ss, refreshing once a second on the main thread by
 * reposting itself to a main-looper Handler. start records the start time and schedules the first
 * tick; stop removes pending ticks and drops the handler, which start recreates.
 */
package tech.cylavik.com.aqvideo2record.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class CountTimeHelper implements Runnable {
    private TextView textView;
    private Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;

    public CountTimeHelper(TextView textView) {
        this.textView = textView;
    }

    public void start() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }

        this.startTime = System.currentTimeMillis();
        this.handler.postDelayed(this, 1000L);
    }

    public void stop() {
        try {
            if (this.handler != null) {
                this.handler.removeCallbacks(this);
            }

            this.handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        long nowTime = System.currentTimeMillis();
        // Elapsed seconds come from the wall clock rather than from counting ticks, so late
        // callbacks don't add up to drift; for example, 65,400 ms after start shows 01:05.
        long totalTime = (nowTime - this.startTime) / 1000L;
        // Once the view has no parent, nothing is reposted and ticking ends by itself.
        if (this.textView != null && this.textView.getParent() != null) {
            this.textView.setText(TimeUtil.formatTimeByValue(totalTime));
            this.handler.postDelayed(this, 1000L);
        }

    }
}
