package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent VOD player (com.tencent.rtmp, not served). It decodes nothing: starting
 * a url reports, on the main thread, that the stream is prepared (2013), that playback began
 * (2004) and that the first frame showed (2003); resuming reports that playback began again
 * (2004), as the Tencent player does; seeking and pausing only move its own position and state.
 * Stopping drops events still pending.
 */
public class TXVodPlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private int renderMode;
    private String url;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    /** 0 when the url is taken, -1 for an empty url. */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        handler.removeCallbacksAndMessages(null);
        url = playUrl;
        position = 0;
        playing = true;
        post(2013);
        post(2004);
        post(2003);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        url = null;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
            post(2004);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seek(int seconds) {
        position = Math.max(0, seconds);
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    /** The stand-in knows no stream length. */
    public float getDuration() {
        return 0f;
    }

    /** Hands over an image the size of the player view (1x1 before layout). */
    public void snapshot(ITXSnapshotListener snapshotListener) {
        int w = playerView == null ? 1 : Math.max(1, playerView.getWidth());
        int h = playerView == null ? 1 : Math.max(1, playerView.getHeight());
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        handler.post(() -> snapshotListener.onSnapshot(bitmap));
    }

    private void post(final int event) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, event, new Bundle());
            }
        });
    }
}
