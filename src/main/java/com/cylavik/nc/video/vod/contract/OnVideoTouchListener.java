/*
 * Callback that receives touch MotionEvents from the video view.
 */
package com.cylavik.nc.video.vod.contract;

import android.view.MotionEvent;

/**
 * 视频触摸事件的监听
 */
public interface OnVideoTouchListener {
    void onVideoTouch(MotionEvent event);
}
