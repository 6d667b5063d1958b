/*
 * Abstracts a video-on-demand player. Callers init it with a context and a PlayConfig, attach a
 * view, then play, pause, resume, seek or stop, and call release last. Events reach a
 * VodEventListener. VodPlayerWrapper and TxVodPlayerAdapter implement it.
 */
package com.cylavik.nc.video.vod.player;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.listener.SnapshotCallback;
import com.cylavik.nc.video.vod.listener.VodEventListener;

public interface VodPlayer {
    void init(Context context, PlayConfig config);

    <Player extends View> void setPlayerView(Player view);

    boolean play(String url);

    void pause();

    void resume();

    void stop();

    void release();

    void seekTo(int progress);

    void snapshot(SnapshotCallback callback);

    float getDuration();

    void setEventListener(VodEventListener listener);
}
