/*
 * Implements IVodPlayer by wrapping a player from PlayerFactory.createPlayer, which shares this
 * delegate's dispatcher. Each control call is forwarded first, then a status code is dispatched:
 * 100 for a set URL, 20 for a rejected one, 101 pause, 102 start, 103 stop and 104 seek. Before
 * init the wrapped player is null, so every call does nothing, setUrl returns false and
 * getProgress returns 0. setUrl and pause show a toast when on a mobile network.
 */
package com.cylavik.nc.video.vod.sdk;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;
import com.cylavik.nc.video.vod.factory.PlayerFactory;
import com.cylavik.nc.video.vod.utils.GZVodPlayDispatcher;

import common.core.utils.ToastUtil;

/**
 * 封装三方SDK给业务层使用，让业务层切换三方SDK即不感知又能区分场景
 * <p>
 * 点播使用这层委托做分发与委托
 *
 */
public class GZVodPlayerDelegate implements IVodPlayer {
    private Context context;
    private IVodPlayer player;
    private GZVodPlayDispatcher dispatcher = new GZVodPlayDispatcher();

    /**
     * 初始化播放器
     *
     * @param context   上下文
     * @param configure 播放配置
     */
    @Override
    public void init(Context context, PlayerConfigure configure) {
        this.context = context;
        // The same dispatcher is handed to the wrapped player, so its events and the delegate's go
        // through one channel.
        player = PlayerFactory.createPlayer(context, configure, dispatcher);
        if (player != null) {
            player.init(context, configure);
        }
    }

    /**
     * 设置视频资源路径
     *
     * @param videoUrl 视频地址
     * @return 地址设置是否成功
     */
    @Override
    public boolean setUrl(String videoUrl) {
        if (player != null) {
            showWifiToast();
            boolean result = player.setUrl(videoUrl);
            if (result) {
                // Dispatched after the wrapped call so the code reflects the actual result.
                dispatchEvent(100, null);
            } else {
                dispatchEvent(20, null);
            }
            return result;
        }
        return false;
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
            dispatchEvent(102, null);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            // The mobile-network toast is shown before pausing.
            showWifiToast();
            player.pause();
            dispatchEvent(101, null);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
            dispatchEvent(103, null);
        }
    }

    @Override
    public void release() {
        // No event is dispatched here and the wrapped player reference is kept.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void seekTo(int time) {
        if (player != null) {
            player.seekTo(time);
            // For seekTo(30) the bundle holds evt_seek_position = 30 and goes out with event 104.
            Bundle seekParam = new Bundle();
            seekParam.putInt("evt_seek_position", time);
            dispatchEvent(104, seekParam);
        }
    }

    /**
     * 获取点播进度
     *
     * @return 点播进度
     */
    @Override
    public float getProgress() {
        return player == null ? 0 : player.getProgress();
    }

    /**
     * 添加视频事项监听
     *
     * @param listener 事件监听
     */
    @Override
    public void setPlayerListener(GZVodPlayerListener listener) {
        // The listener goes straight to the wrapped player; the delegate keeps no reference to it.
        if (player != null) {
            player.setPlayerListener(listener);
        }
    }

    /**
     * 移动网络下的toast提示
     */
    private void showWifiToast() {
        // Does nothing when init has not supplied a context.
        if (context != null && NetWorkUtil.isMobileNetwork(context, false)) {
            ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_video_wifi_toast));
        }
    }

    private void dispatchEvent(int event, Bundle param) {
        if (dispatcher != null) {
            dispatcher.dispatchEvent(event, param);
        }
    }
}
