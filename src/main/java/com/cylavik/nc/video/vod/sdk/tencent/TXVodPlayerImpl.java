package com.cylavik.nc.video.vod.sdk.tencent;

import android.content.Context;

import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;
import com.cylavik.nc.video.vod.sdk.IVodPlayer;
import com.cylavik.nc.video.vod.utils.GZVodPlayDispatcher;

public class TXVodPlayerImpl implements IVodPlayer {
    private GZVodPlayDispatcher dispatcher;

    /**
     * The dispatcher is shared with the caller, so release() empties listeners that the caller may
     * also have registered.
     */
    public TXVodPlayerImpl(GZVodPlayDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void init(Context context, PlayerConfigure configure) {
        // 配置值目前只读取，尚未应用到播放器
        if (configure != null) {
            int renderMode = configure.renderMode;
        }

        if (configure != null) {
            int startTime = configure.startTime;

        }

        if (configure != null) {
            int count = configure.retryCount;

        }
    }

    @Override
    public void release() {
        if (dispatcher != null) {
            dispatcher.clear();
        }
    }

    @Override
    public boolean setUrl(String url) {
        return false;
    }

    @Override
    public void setPlayerListener(GZVodPlayerListener listener) {
        if (dispatcher != null) {
            dispatcher.addListener(listener);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void seekTo(int duration) {

    }

    @Override
    public float getProgress() {
        return 1;
    }
}
