/*
 * Single-method callback whose only argument is an int status value.
 */
package com.cylavik.nc.video.vod.listener;

/**
 * 视频状态变化回调
 */
public interface VideoStatusListener {
    void onVideoStatusChanged(int status);
}
