package com.cylavik.nc.video.vod.factory;

import android.content.Context;

import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.sdk.GZVodPlayerDelegate;
import com.cylavik.nc.video.vod.sdk.IVodPlayer;
import com.cylavik.nc.video.vod.sdk.tencent.TXVodPlayerImpl;
import com.cylavik.nc.video.vod.utils.GZVodPlayDispatcher;

/**
 * createPlayer builds the SDK-backed player. createDelegatePlayer builds the wrapper, whose own
 * init calls createPlayer.
 */
public class PlayerFactory {

    /**
     * 通过SDK创建播放器
     *
     * @param ctx        上下文
     * @param configure  播放配置
     * @param dispatcher event回调分发
     * @return 播放器
     */
    public static IVodPlayer createPlayer(Context ctx, PlayerConfigure configure,
                                          GZVodPlayDispatcher dispatcher) {
        // Always a TXVodPlayerImpl, and its events go through the dispatcher given here.
        IVodPlayer player = new TXVodPlayerImpl(dispatcher);
        // The returned player has already had init called with configure.
        player.init(ctx, configure);
        return player;
    }

    /**
     * 创建业务层开放的播放器
     *
     * @param ctx       上下文
     * @param configure 播放配置
     * @return 播放器
     */
    public static IVodPlayer createDelegatePlayer(Context ctx, PlayerConfigure configure) {
        // The delegate creates its own dispatcher and inner player inside init.
        IVodPlayer player = new GZVodPlayerDelegate();
        player.init(ctx, configure);
        return player;
    }
}
