/*
 * Serves as a FrameLayout base for video views and holds an OnPlayListener for subclasses to
 * notify; the listener stays null until setPlayListener is called, and a later call replaces it.
 */
package com.cylavik.nc.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.video.live.tx.contract.OnPlayListener;

public abstract class BaseVideoView extends FrameLayout {
    protected OnPlayListener playListener;

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

}
