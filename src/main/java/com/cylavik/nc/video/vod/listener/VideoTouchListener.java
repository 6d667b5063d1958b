/*
 * Single-method callback that is handed the raw Android MotionEvent.
 */
package com.cylavik.nc.video.vod.listener;

import android.view.MotionEvent;

public interface VideoTouchListener {
    void onVideoTouch(MotionEvent event);
}
