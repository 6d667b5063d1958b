/*
 * Implements VodPlayer over the Tencent TXVodPlayer. init creates the engine, applies render mode
 * and connect-retry settings from PlayConfig, and attaches a TxPlayListener bound to the injected
 * PlayerListenerList. Later calls go straight to the engine and do nothing once release has nulled
 * it. setEventListener adds to that shared list, and release clears it.
 */
package com.cylavik.nc.video.vod.player.tencent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.listener.SnapshotCallback;
import com.cylavik.nc.video.vod.listener.VodEventListener;
import com.cylavik.nc.video.vod.player.VodPlayer;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TxVodPlayerAdapter implements VodPlayer {
    private PlayerListenerList eventHub;
    private TXVodPlayer player;

    public TxVodPlayerAdapter(PlayerListenerList listeners) {
        this.eventHub = listeners;
    }

    @Override
    public void init(Context context, PlayConfig config) {
        player = new TXVodPlayer(context);

        int renderMode = config == null ? 1 : config.renderMode;
        // Only renderMode 2 maps to engine mode 0. Every other value, including the default 1,
        // maps to engine mode 1.
        if (renderMode == 2) {
            player.setRenderMode(0);
        } else {
            player.setRenderMode(1);
        }
        int retryCount = config == null ? 0 : config.retryCount;
        int retryInterval = config == null ? 0 : config.retryInterval;
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mPlayConfig.setConnectRetryCount(retryCount);
        mPlayConfig.setConnectRetryInterval(retryInterval);
        player.setConfig(mPlayConfig);
        player.setVodListener(new TxPlayListener(eventHub));
    }

    @Override
    public <Player extends View> void setPlayerView(Player mPlayerView) {
        // A view of any other type is ignored, leaving the engine without a view.
        if (player != null && mPlayerView != null && mPlayerView instanceof TXCloudVideoView) {
            player.setPlayerView((TXCloudVideoView) mPlayerView);
        }
    }

    @Override
    public boolean play(String mUrl) {
        // Starting at -1 makes a null engine or an empty URL return false. Otherwise only a
        // startPlay result of 0 counts as success.
        int result = -1;
        if (player != null && !TextUtils.isEmpty(mUrl)) {
            result = player.startPlay(mUrl);
        }
        return result == 0;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stopPlay(true);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.stopPlay(true);
            // After this, every call is a no-op and getDuration returns 0.
            player = null;
        }
        if (eventHub != null) {
            // Drops all listeners, including those added through a VodPlayerWrapper sharing this
            // list.
            eventHub.clear();
        }
    }

    @Override
    public void seekTo(int progress) {
        if (player != null) {
            // progress is a percentage of the duration. With getDuration 120, progress 25 gives
            // (25/100)*120 = 30, and the cast truncates fractions. Zero or negative progress seeks
            // to 0, and values above 100 are not clamped.
            int seek = progress > 0 ? (int)((progress / 100f) * getDuration()) : 0;
            player.seek(seek);
        }
    }

    @Override
    public void snapshot(SnapshotCallback callback) {
        if (player != null) {
            player.snapshot(bmp -> {
                // A null callback is tolerated, and the captured bitmap is then discarded.
                if (callback != null) {
                    callback.onSnapshot(bmp);
                }
            });
        }
    }

    @Override
    public float getDuration() {
        return player == null ? 0f : player.getDuration();
    }

    @Override
    public void setEventListener(VodEventListener listener) {
        if (eventHub != null) {
            eventHub.addListener(listener);
        }
    }
}
