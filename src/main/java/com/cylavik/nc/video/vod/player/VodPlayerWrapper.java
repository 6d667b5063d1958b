/*
 * Decorates an inner VodPlayer, which VodPlayerFactory builds around this wrapper's own
 * PlayerListenerList, so each user action also fires an action code through that list. play and
 * resume toast a warning on mobile data before delegating. Apart from init, every method does
 * nothing until init has created the inner player, and getDuration returns 0 until then.
 */
package com.cylavik.nc.video.vod.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.video.R2;
import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.config.VodEventCodes;
import com.cylavik.nc.video.vod.factory.VodPlayerFactory;
import com.cylavik.nc.video.vod.listener.SnapshotCallback;
import com.cylavik.nc.video.vod.listener.VodEventListener;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;

import common.core.utils.ToastUtils;

/**
 * Wrap vod player with event hub.
 */
public class VodPlayerWrapper implements VodPlayer {
    private Context context;
    private VodPlayer player;
    /**
     * Shared with the inner player, so listeners added through setEventListener receive both
     * engine events and the action codes dispatched here.
     */
    private PlayerListenerList eventHub = new PlayerListenerList();

    @Override
    public void init(Context context, PlayConfig config) {
        this.context = context;
        player = VodPlayerFactory.create(context, config, eventHub);
        if (player != null) {
            player.init(context, config);
        }
    }

    @Override
    public <Player extends View> void setPlayerView(Player mPlayerView) {
        if (player != null) {
            player.setPlayerView(mPlayerView);
        }
    }

    @Override
    public boolean play(String mUrl) {
        boolean result = false;
        if (player != null) {
            // The warning appears before the attempt, whether or not play then succeeds.
            warnOnMobileData();
            result = player.play(mUrl);
            if (result) {
                // actionCodes[0] is 100, start playback. On failure, eventCodes[6] is 20, the same
                // failure code TxPlayListener sends for engine event -2301.
                dispatchEvent(VodEventCodes.Codes.actionCodes[0], null);
            } else {
                dispatchEvent(VodEventCodes.Codes.eventCodes[6], null);
            }
        }
        return result;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
            dispatchEvent(VodEventCodes.Codes.actionCodes[1], null);
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            warnOnMobileData();
            player.resume();
            dispatchEvent(VodEventCodes.Codes.actionCodes[2], null);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
            dispatchEvent(VodEventCodes.Codes.actionCodes[3], null);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void seekTo(int progress) {
        if (player != null) {
            // Listeners get action 104 with the caller's raw progress under evt_seek_position, not
            // the position the inner player converts it to.
            player.seekTo(progress);
            Bundle bundle = new Bundle();
            bundle.putInt("evt_seek_position", progress);
            dispatchEvent(VodEventCodes.Codes.actionCodes[4], bundle);
        }
    }

    @Override
    public void snapshot(SnapshotCallback callback) {
        if (player != null) {
            player.snapshot(callback);
        }
    }

    @Override
    public float getDuration() {
        return player == null ? 0f : player.getDuration();
    }

    @Override
    public void setEventListener(VodEventListener listener) {
        // With the Tencent adapter this adds the listener to the shared list instead of replacing
        // one.
        if (player != null) {
            player.setEventListener(listener);
        }
    }

    private void warnOnMobileData() {
        // Nothing is shown when init has not stored a context.
        if (context != null && NetworkUtils.isMobileNetwork(context, false)) {
            ToastUtils.showShort(ResourceUtils.getString2(R2.StringRes.nc_video_wifi_toast));
        }
    }

    private void dispatchEvent(int status, Bundle bundle) {
        if (eventHub != null) {
            eventHub.dispatchPlayEvent(status, bundle);
        }
    }
}
