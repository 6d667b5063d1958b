package com.cylavik.nc.video.vod.contract;

/**
 * 视频播放完成回调
 */
public interface OnVideoDoneListener {

    /**
     * 视频播放完成
     */
    void onVideoDone(int position);
}
