/*
 * Adapts the IVodPlayer calls onto a TxVodPlayerAdapter. init builds a PlayConfig carrying the
 * render mode and retry count from the optional configure. It then attaches an event listener that
 * forwards each event code and bundle to the dispatcher given at construction, which passes them
 * on to the listeners added through setPlayerListener. setUrl, start, pause, stop and seekTo go
 * straight to the adapter. Events can reach listeners only after init, and release both frees the
 * adapter and empties the dispatcher.
 */
package com.cylavik.nc.video.vod.sdk.tencent;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;
import com.cylavik.nc.video.vod.listener.VodEventListener;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;
import com.cylavik.nc.video.vod.player.tencent.TxVodPlayerAdapter;
import com.cylavik.nc.video.vod.sdk.IVodPlayer;
import com.cylavik.nc.video.vod.utils.GZVodPlayDispatcher;

public class TXVodPlayerImpl implements IVodPlayer {
    private GZVodPlayDispatcher dispatcher;
    /** The Tencent player that plays; its events (the same codes) go to the dispatcher. */
    private final TxVodPlayerAdapter player = new TxVodPlayerAdapter(new PlayerListenerList());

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
        // With a null configure the PlayConfig keeps whatever values its own constructor gives it.
        PlayConfig config = new PlayConfig();
        if (configure != null) {
            config.renderMode = configure.renderMode;
            config.retryCount = configure.retryCount;
        }
        player.init(context, config);
        player.setEventListener(new VodEventListener() {
            @Override
            public void onEvent(int eventCode, Bundle bundle) {
                // The dispatcher may be null, since the constructor accepts any value; events are
                // then dropped.
                if (dispatcher != null) {
                    dispatcher.dispatchEvent(eventCode, bundle);
                }
            }

            @Override
            public void onProgress(long curTime, long playableTime, long totalTime) {
            }
        });
    }

    @Override
    public void release() {
        // After the dispatcher is cleared, listeners must be added again through setPlayerListener
        // before they receive anything.
        player.release();
        if (dispatcher != null) {
            dispatcher.clear();
        }
    }

    @Override
    public boolean setUrl(String url) {
        // As the Tencent player's startPlay: the url is taken and played
        return player.play(url);
    }

    @Override
    public void setPlayerListener(GZVodPlayerListener listener) {
        if (dispatcher != null) {
            dispatcher.addListener(listener);
        }
    }

    @Override
    public void start() {
        // start calls resume, not play; the url is handed over and played in setUrl.
        player.resume();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void seekTo(int duration) {
        player.seekTo(duration);
    }

    @Override
    public float getProgress() {
        return 1;
    }
}
