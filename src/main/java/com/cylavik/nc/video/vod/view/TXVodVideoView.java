/*
 * Drives the on-screen states of an on-demand player from numeric player events and statuses.
 * onPlayerEvent and onPlayerStatus map each code to an overridable hook, such as resetToCover,
 * showPausedState, createPlayerListener, onBuffering, onPlayEnded or onError. Taps, button clicks
 * and seek-bar drags change playState, call play, pause, resume or seekTo, and report numbered
 * done-codes through notifyVideoDone. retryRequested, resumeRequested and resumePending carry a
 * request from one callback to a later one, and seekProgress keeps the last bar position for
 * retries. A network observer is registered in init and unregistered in release, which also
 * recycles lastFrame.
 */
package com.cylavik.nc.video.vod.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.vod.utils.NetworkObserver;
import com.cylavik.nc.video.vod.view.compat.SystemBarCompatVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TXVodVideoView extends SystemBarCompatVideoView implements View.OnTouchListener {

    /**
     * True from drag start to drag stop.
     */
    protected boolean seeking;
    /**
     * Set by the retry button. The next event 12 consumes it and seeks to seekProgress instead of
     * running createPlayerListener.
     */
    protected boolean retryRequested;
    /**
     * Set by status 104 while playState is 3. The next event 13 consumes it and keeps playState 3
     * instead of showing buffering.
     */
    protected boolean resumeRequested;
    /**
     * When false, event 24 pauses playback; setSurfaceReady updates it.
     */
    private boolean screenReady = true;
    /**
     * Set when the surface turns not ready, and consumed when it turns ready again.
     */
    protected boolean resumePending;
    /**
     * Scaled by progress times 10 for the drag label here, and by progress / 100 in the subclass.
     */
    protected long duration;
    protected Bitmap lastFrame;
    /**
     * Last seek-bar progress. resetToCover zeroes it, so a retry after a reset seeks to 0.
     */
    protected int seekProgress;

    public TXVodVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from this constructor, so an overriding init in a subclass runs before that
        // subclass's field initializers.
        init(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setGestureListeners(this, createGestureListener());
        initNetworkObserver();
    }

    private GestureDetector.SimpleOnGestureListener createGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Done-code 2 (a tap) is reported before playback is toggled.
                notifyVideoDone(2);
                togglePlayback();
                return super.onSingleTapConfirmed(e);
            }
        };
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // Every touch reaches notifyVideoTouch, but only touches on the player view go to the
        // gesture detector; others return false and are not consumed.
        notifyVideoTouch(event);
        if (v.getId() == R.id.player) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 监听网络变化
     */
    private void initNetworkObserver() {
        networkObserver = new NetworkObserver(getContext(), new NetworkObserver.NetworkChangedListener() {
            @Override
            public void onNetworkChanged(boolean isNetworkAvailable, boolean isNetworkMobile, boolean isNetworkWifi, int state) {
                // The toast appears only for a mobile network with state 1 while playState is 2 or
                // 5.
                if (isNetworkMobile && state == 1 && (playState == 2 || playState == 5)) {
                    showWifiToast();
                }
            }
        });
        networkObserver.register();
    }

    // 播放器状态回调分发
    @Override
    protected void onPlayerStatus(int event, Bundle bundle) {
        // Status 101 switches to the paused layout and reports done-code 21. Status 104 only
        // records a resume request while playState is 3, which event 13 later consumes.
        if (event == 101) {
            showPausedState();
            notifyVideoDone(21);
        } else if (event == 100) {
            notifyVideoDone(20);
        } else if (event == 104 && playState == 3) {
            resumeRequested = true;
        }
    }

    // 播放器事件回调分发
    @Override
    protected void onPlayerEvent(int event, Bundle bundle) {
        // The hooks are virtual, so subclass overrides such as onBuffering take effect here.
        // Events 12 and 13 first try to consume retryRequested and resumeRequested.
        if (event == 10) {
            resetToCover();
        } else if (event == 11) {
            showPlayingState();
        } else if (event == 12) {
            if (!tryResumeSeek()) {
                createPlayerListener();
            }
        } else if (event == 13) {
            if (!tryResumePlay()) {
                onBuffering();
            }
        } else if (event == 14) {
            onPrepared();
        } else if (event == 15) {
            onPlayEnded();
        } else if (event == 20) {
            onError();
        } else if (event == 24) {
            pauseIfIdle();
        }
    }

    protected void resetToCover() {
        if (controllerComponent != null) {
            controllerComponent.suspendAutoHide();
        }
        setCover(coverUrl);
        if (binding != null) {
            setViewVisible(binding.cover, true);
            setViewVisible(binding.ivPlay, true);
            setViewVisible(binding.controller, false);
            setViewVisible(binding.loading, false);
        }
        seekProgress = 0;
        updateTitleVisibility(false);
        setControlsShown(false);
        notifyDecorationHide();
        updatePlayButton(true);
        updateDuration(0);
        updateProgress(0);
        notifyDecorationShow();
        notifyStatusChanged(playState);
    }

    protected void showPlayingState() {
        if (binding != null) {
            setViewVisible(binding.cover, false);
            setViewVisible(binding.ivPlay, false);
            setViewVisible(binding.loading, true);
        }
        hideLoading();
        notifyDecorationHide();
        notifyStatusChanged(playState);
    }

    private void pauseIfIdle() {
        // Pauses only when the last setSurfaceReady call passed false.
        if (!this.screenReady) {
            pause();
        }
    }

    protected void showPausedState() {
        if (controllerComponent != null) {
            controllerComponent.suspendAutoHide();
        }
        if (binding != null) {
            setViewVisible(binding.cover, false);
            setViewVisible(binding.ivPlay, true);
            setViewVisible(binding.controller, true);
            setViewVisible(binding.loading, false);
        }
        updateTitleVisibility(true);
        setControlsShown(true);
        updatePlayButton(true);
        notifyStatusChanged(playState);
    }

    protected void createPlayerListener() {
        // Frees the previous frame first; when a live bitmap is recycled, the cover is also set to
        // black.
        recycleLastFrame();
        if (controllerComponent != null) {
            controllerComponent.showControls(playState);
        }

        if (binding != null) {
            setViewVisible(binding.cover, false);
            setViewVisible(binding.controller, true);
            setViewVisible(binding.loading, false);
        }
        // The opposite argument to resetToCover and showPausedState, which pass true.
        updatePlayButton(false);
        if (controllerComponent != null) {
            controllerComponent.restartAutoHide();
        }
        notifyStatusChanged(playState);
    }

    protected void onBuffering() {
        if (binding != null) {
            setViewVisible(binding.cover, false);
            setViewVisible(binding.ivPlay, false);
            setViewVisible(binding.loading, true);
        }
        hideLoading();
        notifyStatusChanged(playState);
    }

    protected void onPrepared() {
        if (binding != null) {
            setViewVisible(binding.loading, false);
        }
        // The play button appears only when the controller component reports state 1.
        if (controllerComponent != null && controllerComponent.getState() == 1) {
            setPlayButtonVisibility(true);
        }
    }

    protected void onPlayEnded() {
        // Leaves fullscreen first, passing the current playState, then returns to the cover
        // layout.
        if (orientationComponent != null && isFullscreen()) {
            orientationComponent.exitFullscreen(playState);
        }
        resetToCover();
    }

    protected void onError() {
        if (controllerComponent != null) {
            controllerComponent.suspendAutoHide();
            controllerComponent.stopPlayback();
        }
        setCover(lastFrame);
        if (binding != null) {
            setViewVisible(binding.cover, true);
            setViewVisible(binding.ivPlay, false);
            setViewVisible(binding.controller, false);
            setViewVisible(binding.loading, true);
        }
        updateTitleVisibility(true);
        setControlsShown(false);
        showError(this);
        notifyDecorationShow();
        notifyStatusChanged(playState);
    }

    private boolean tryResumeSeek() {
        if (retryRequested) {
            retryRequested = false;
            // A retry restarts from videoUrl and then jumps back to the last stored bar position.
            seekTo(seekProgress);
            return true;
        }
        return false;
    }

    private boolean tryResumePlay() {
        if (resumeRequested) {
            resumeRequested = false;
            // Restores playState 3 directly and skips the buffering layout.
            playState = 3;
            return true;
        }
        return false;
    }

    @Override
    protected boolean playUrl(String videoUrl) {
        boolean result = super.playUrl(videoUrl);
        // State 1 and the playing layout are applied only when the base class reports success.
        if (result) {
            onPlayStarted();
        }
        return result;
    }

    private void onPlayStarted() {
        this.playState = 1;
        showPlayingState();
    }

    /**
     * Filled once by the static initializer below, before any onClick can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @Override
    public void onClick(View v) {
        JoinPoint aspect = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(aspect);
        int viewId = v.getId();
        // Each click is first reported to the aspect, then dispatched by view id; ids not listed
        // do nothing.
        if (viewId == R.id.cover) {
            onCoverClick();
        } else if (viewId == R.id.iv_play) {
            onPlayButtonClick();
        } else if (viewId == R.id.fl_back) {
            onBackClick();
        } else if (viewId == R.id.iv_screen_switcher) {
            toggleFullscreen();
        } else if (viewId == R.id.btn_retry) {
            createConfigure();
        }
    }

    private void onCoverClick() {
        // States 0 and 4 start from videoUrl, and any other state toggles. Done-code 1 is reported
        // in both cases.
        if (playState == 0 || playState == 4) {
            playUrl(videoUrl);
        } else {
            togglePlayback();
        }
        notifyVideoDone(1);
    }

    private void onPlayButtonClick() {
        // Any state other than 0, 2, 3 and 4 makes this click do nothing.
        if (playState == 0 || playState == 4) {
            playUrl(videoUrl);
            // The reported done-code depends on fullscreen.
            notifyVideoDone(isFullscreen() ? 9 : 17);
        } else if (playState == 2) {
            pause();
            notifyVideoDone(18);
        } else if (playState == 3) {
            resume();
            notifyVideoDone(isFullscreen() ? 9 : 19);
        }
    }

    private void onBackClick() {
        onBackPressed();
        notifyVideoDone(7);
    }

    protected void createConfigure() {
        // Set before playUrl so that event 12 then seeks back to seekProgress instead of running
        // createPlayerListener.
        retryRequested = true;
        playUrl(videoUrl);
    }

    private void pauseIfPlaying() {
        // States 1, 2 and 5 are paused; any other state is left as it is.
        if (playState == 2 || playState == 5 || playState == 1) {
            pause();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handleTouch(v, event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags update the label. Example: progress 50 with duration 60 gives 50 *
            // 60 * 10 = 30000.
            updateDuration((int) (progress * duration * 10));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.seeking = true;
        if (controllerComponent != null) {
            controllerComponent.suspendAutoHide();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        if (controllerComponent != null) {
            controllerComponent.restartAutoHide();
        }
        // Stored before the network check, so a later retry can seek to it even when this seek is
        // not made.
        seekProgress = seekBar.getProgress();
        if (NetWorkUtil.isNetworkAvailable()) {
            seekTo(seekProgress);
        } else {
            handleSeekWithoutNetwork();
        }
    }

    private void handleSeekWithoutNetwork() {
        // Sets playState 10 and makes the cover black, either inside recycleLastFrame when it
        // recycles a frame or through resetCoverBackground otherwise, then stops and shows the
        // error layout.
        playState = 10;
        if (!recycleLastFrame()) {
            resetCoverBackground();
        }
        stop();
        onError();
    }

    private void onSeekComplete() {

    }

    public void onVisibilityChanged(boolean visible) {
        // Only becoming visible acts, by restarting from videoUrl; hiding does nothing here.
        if (visible) {
            playUrl(videoUrl);
        }
    }

    public void setSurfaceReady(final boolean isReady) {
        // false pauses states 1, 2 and 5 and records resumePending. The next true clears it and
        // calls onSeekComplete.
        this.screenReady = isReady;
        if (!isReady) {
            resumePending = true;
            pauseIfPlaying();
        } else if (resumePending) {
            resumePending = false;
            onSeekComplete();
        }
    }

    @Override
    public void release() {
        // The controller, network observer and last frame are released after the base release.
        super.release();
        if (controllerComponent != null) {
            controllerComponent.finish();
        }
        if (networkObserver != null) {
            networkObserver.unregister();
        }
        recycleLastFrame();
    }

    private void resetCoverBackground() {
        if (binding != null && binding.cover != null) {
            // Used as the cover when no frame is available or the frame has been recycled.
            binding.cover.setImageResource(R.color.colorBlack);
        }
    }

    /**
     * Returns true only when a live bitmap was recycled. The field is set to null whenever it held a
     * bitmap, recycled now or already.
     */
    private boolean recycleLastFrame() {
        if (this.lastFrame != null) {
            if (!this.lastFrame.isRecycled()) {
                resetCoverBackground();
                this.lastFrame.recycle();
                this.lastFrame = null;
                return true;
            }
            this.lastFrame = null;
        }
        return false;
    }

    private static void initJoinPoint() {
        // Builds the static join-point descriptor from these strings and this number; it is passed
        // to the aspect on every click.
        Factory factory = new Factory("TXVodVideoView.java", TXVodVideoView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.video.vod.view.TXVodVideoView", "android.view.View", "v", "", "void"), 370);
    }

    static {
        initJoinPoint();
    }

}
