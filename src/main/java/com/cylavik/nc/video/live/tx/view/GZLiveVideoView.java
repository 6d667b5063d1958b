/*
 * A BaseVideoView subclass that inflates its own layout and tracks a stream URL with playing,
 * error and loading flags. play records the URL, sends event 2003 to the play listener and shows
 * the loading view. stop clears the flags, sends 2010 and drops the network observer. While an
 * observer is registered, losing the network brings the loading view back.
 */
package com.cylavik.nc.video.live.tx.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.video.base.BaseVideoView;
import com.cylavik.nc.video.databinding.NcVideoLiveVideoBinding;
import com.cylavik.nc.video.vod.utils.NetworkObserver;

public class GZLiveVideoView extends BaseVideoView {

    /**
     * Each constant carries an int value (11 or 22) that getVal returns.
     */
    public enum RenderMode {
        // 全屏填充
        FULL_FILL(11),
        // 自适应
        ADJUST(22);
        private final int modeVal;

        private RenderMode(int modeVal) {
            this.modeVal = modeVal;
        }

        public final int getVal() {
            return this.modeVal;
        }
    }

    private String videoUrl;
    private int appId;
    private String sceneId;
    private NcVideoLiveVideoBinding binding;
    private boolean playing;
    private boolean errorShown;
    private NetworkObserver networkObserver;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public GZLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated layout is attached to this view. Its loading view is told to drop its
        // background colour when it shows an error.
        binding = NcVideoLiveVideoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.loadingView.setRemoveBgColorWhenError(true);
    }

    public void play(final String url) {
        // A null or empty URL, or a missing binding, is ignored: no flag changes and no event is
        // sent.
        if (!TextUtils.isEmpty(url) && binding != null) {
            playing = true;
            videoUrl = url;
            // The event goes out before the placeholder is shown.
            sendEvent(2003);
            showPlaceholder();
        }
    }

    public void replay() {
        play(videoUrl);
    }

    /**
     * videoUrl is kept, so a later replay restarts the same stream. Only destroy clears it, after
     * which replay does nothing.
     */
    public void stop() {
        playing = false;
        errorShown = false;
        sendEvent(2010);
        if (networkObserver != null) {
            networkObserver.unregister();
            networkObserver = null;
        }
    }

    /** The live SDK's app and the room the stream belongs to. */
    public void setup(int appId, String sceneId) {
        this.appId = appId;
        this.sceneId = sceneId;
    }

    /** Whether a stream was handed to play (a float window can take it over then). */
    public boolean isPrepared() {
        // Becomes false after stop even though the URL is kept.
        return playing && !TextUtils.isEmpty(videoUrl);
    }

    public void destroy() {
        stop();
        videoUrl = null;
    }

    public boolean canSeek() {
        return false;
    }

    public void pause() {

    }

    public void resume() {

    }

    public void setPlayingRenderMode(RenderMode mode) {

    }

    public void observeNetwork(final int position, final String dataSourcePlayUrl) {
        // Any earlier observer is unregistered first, so only the newest one stays registered.
        if (networkObserver != null) {
            networkObserver.unregister();
        }
        networkObserver = new NetworkObserver(getContext(), new NetworkObserver.NetworkChangedListener() {
            @Override
            public void onNetworkChanged(boolean isNetworkAvailable, boolean is2G, boolean isWifi, int operator) {
                // Checks NetWorkUtil instead of the callback's flag. When offline it resets
                // errorShown and shows the loading view again.
                if (!NetWorkUtil.isNetworkAvailable()) {
                    errorShown = false;
                    showPlaceholder();
                }
            }
        });
        networkObserver.register();
    }

    private boolean hasBinding() {
        return binding != null && binding.loadingView != null;
    }

    private void showPlaceholder() {
        if (hasBinding()) {
            binding.loadingView.setVisibility(VISIBLE);
            binding.loadingView.showLoading();
        }
    }

    private void sendEvent(final int eventType) {
        // Events are dropped when no play listener is set.
        if (playListener != null) {
            playListener.onPlayEvent(eventType);
        }
    }
}
