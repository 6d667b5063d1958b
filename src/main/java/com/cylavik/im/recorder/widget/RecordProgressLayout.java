/*
 * Compound view that inflates a progress bar and an elapsed-time label into itself and updates the
 * two together. Every constructor runs initViews, so both views exist before setMax or
 * updateProgress is called.
 */
package com.cylavik.im.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavik.im.ijkplayer.R;

public class RecordProgressLayout extends LinearLayout {
    private ProgressBar progressBar;
    private TextView timeText;

    public RecordProgressLayout(Context context) {
        super(context);
        initViews(context);
    }

    public RecordProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RecordProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.record_progress_layout, this);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        timeText = (TextView) view.findViewById(R.id.record_time_tv);
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }

    /**
     * progress uses the same units as the value given to setMax, while time is shown as a whole
     * number with an s suffix, e.g. 7 becomes 7s.
     */
    public void updateProgress(int time, int progress) {
        progressBar.setProgress(progress);
        timeText.setText(time + "s");
    }
}
