package com.cylavik.nc.video.vod.sdk;

import android.content.Context;

import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;

/**
 * Shared by the SDK players and GZVodPlayerDelegate, and init comes first. GZVodPlayerDelegate
 * ignores every call made before init.
 */
public interface IVodPlayer {

    /**
     * 播放器初始化
     *
     * @param context   上下文
     * @param configure 播放配置
     */
    void init(Context context, PlayerConfigure configure);

    /**
     * 设置视频资源路径
     *
     * @param videoUrl 视频地址
     * @return 地址设置是否成功
     */
    boolean setUrl(String videoUrl);

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 销毁播放器
     */
    void release();

    /**
     * 定位到指定位置
     *
     * @param time 位置
     */
    void seekTo(int time);

    /**
     * 获取播放进度
     *
     * @return 播放进度
     */
    float getProgress();

    /**
     * 添加视频事项监听
     *
     * @param listener 事件监听
     */
    void setPlayerListener(GZVodPlayerListener listener);
}
