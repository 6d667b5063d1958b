/*
 * Public mutable playback settings: render mode 1, start at 0, no retries.
 */
package com.cylavik.nc.video.vod.config;

public class PlayerConfigure {
    /**
     * 画面渲染模式
     */
    public int renderMode = 1;

    /**
     * 视频文件起始播放时间
     */
    public int startTime = 0;

    /**
     * 视频文件播放中途重连次数
     */
    public int retryCount = 0;
}
