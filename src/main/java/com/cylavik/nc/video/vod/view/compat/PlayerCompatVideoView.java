/*
 * Base of the video view stack: owns the IVodPlayer, tracks a play state derived from player
 * events, and forwards those events to the two abstract hooks. setupPlayer builds the player
 * through PlayerFactory with a fixed configure and installs a listener. The listener first updates
 * playState and previousPlayState, then sends status events to onPlayerStatus and error events to
 * onPlayerEvent; events of neither kind only change the state. The control methods do nothing
 * while the player is null, that is, before setupPlayer.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.video.vod.config.PlayerConfigure;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;
import com.cylavik.nc.video.vod.factory.PlayerFactory;
import com.cylavik.nc.video.vod.sdk.IVodPlayer;
import com.cylavik.nc.video.vod.utils.VodUtils;

/**
 * 播放器相关Compat PlayerCompatVideoView:播放器相关
 */

public abstract class PlayerCompatVideoView extends FrameLayout {
    /**
     * Takes the values 0, 1, 2, 3, 4, 5 and 10 from updatePlayState; subclasses such as
     * ViewCompatVideoView switch on them.
     */
    protected int playState;

    /**
     * The play state before the last event changed it.
     */
    protected int previousPlayState;
    protected int pendingState;
    protected IVodPlayer player;

    public PlayerCompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by subclasses, not by the constructor; at this level it only resets the play state.
     */
    protected void init(Context context) {
        reset();
    }

    /**
     * Sets state 0 directly and calls onPlayerEvent(10, null) without going through the listener.
     * Subclass hooks therefore run before the player exists, and previousPlayState is left as it
     * was.
     */
    private void reset() {
        playState = 0;
        onPlayerEvent(10, null);
    }

    private PlayerConfigure createConfigure() {
        PlayerConfigure configure = new PlayerConfigure();
        configure.renderMode = 1;
        configure.startTime = 0;
        configure.retryCount = 0;
        return configure;
    }

    private GZVodPlayerListener createPlayerListener() {
        return new GZVodPlayerListener() {
            @Override
            public void onPlayerEvent(int event, Bundle param) {
                updatePlayState(event);

                if (VodUtils.isStatusEvent(event)) {
                    PlayerCompatVideoView.this.onPlayerStatus(event, param);
                } else if (VodUtils.isErrorEvent(event)) {
                    PlayerCompatVideoView.this.onPlayerEvent(event, param);
                }
            }
        };
    }

    // 将播放器事件映射为播放状态
    private void updatePlayState(int event) {
        // Recorded on every event, including ones the switch ignores, where it ends up equal to
        // playState. Example: at state 2, event 13 gives previous 2 and current 5; a following
        // unmapped event gives previous 5 and current 5.
        previousPlayState = playState;
        switch (event) {
            case 10:
                playState = 0;
                break;
            case 11:
                playState = 1;
                break;
            case 12:
                playState = 2;
                break;
            case 13:
                playState = 5;
                break;
            case 15:
                playState = 4;
                break;
            case 20:
                playState = 10;
                break;
            case 101:
                playState = 3;
                break;
            default:
                break;
        }
    }

    /**
     * Each call creates a new player and a new listener and replaces the player field.
     */
    protected void setupPlayer(Context context, View player) {
        this.player = PlayerFactory.createDelegatePlayer(context, createConfigure());
        this.player.setPlayerListener(createPlayerListener());
    }

    /**
     * Returns false and changes nothing when the player is missing or the url is null or empty.
     * Otherwise it only sets the URL, so start() is still needed to play.
     */
    protected boolean playUrl(String url) {
        if (player != null && !TextUtils.isEmpty(url)) {
            player.setUrl(url);
            return true;
        }

        return false;
    }

    protected void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    protected void start() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Whether the video plays now (state 2, from the player's begin event on).
     */
    public boolean isPlaying() {
        return playState == 2;
    }

    /**
     * Continues a paused playback.
     */
    protected void resume() {
        // Resuming uses the same player.start() call as starting.
        start();
    }

    protected void pause() {
        if (player != null) {
            player.pause();
        }
    }

    protected void stop() {
        if (player != null) {
            player.stop();
        }
    }

    protected float getDuration() {
        return player != null ? player.getProgress() : 0.0F;
    }

    /**
     * ConfigCompatVideoView and ViewCompatVideoView reach this through super.release().
     */
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    protected abstract void onPlayerStatus(int event, Bundle bundle);

    protected abstract void onPlayerEvent(int event, Bundle bundle);
}
