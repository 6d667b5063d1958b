/*
 * Listener for live state and playback mode changes, each given as an int code.
 */
package com.cylavik.nc.video.live.tx.api;

public interface LiveStateCallback {
    //直播状态变化
    void onStateChanged(int code);

    //播放模式变化
    void onModeChanged(int code);
}
