/*
 * Player settings read by TxVodPlayerAdapter.init, which falls back to these same defaults when
 * given a null config.
 */
package com.cylavik.nc.video.vod.config;

public class PlayConfig {
    // 渲染方式：2 按画面铺满，其他值按画面适应
    public int renderMode = 1;
    // 播放重试次数
    public int retryCount = 0;
    // 播放重试间隔
    public int retryInterval = 0;
}
