package com.cylavik.nc.video.vod.contract;

/**
 * Receives the bare event code with no Bundle, unlike GZVodPlayerListener.
 */
public interface OnVideoStatusChangedListener {

    /**
     * 视频播放状态发生改变
     *
     * @param event 播放事件
     */
    void onVideoStatusChanged(int event);
}
