/*
 * Drives a video player view on top of StandardSDKVideoPlayer: the base player calls the
 * changeUiTo* overrides on each state change, and they set which of cover, play icon, surface,
 * loading view, title and controller are visible, then record the new state in uiState. Clicks,
 * taps and seek-bar drags lead to startPlayback, pausePlayback, resumePlayback, seekTo or
 * toggleControllerVisibility. A progress listener keeps savedProgress, playedSeconds and
 * totalSeconds. reportSeekProgress reads these to report watched seconds against the
 * reportedSeconds baseline. Two lazily built Handlers auto-hide the controller after DISMISS_DELAY
 * and apply a pause requested during loading after DELAY_PAUSE_TIME. Listeners get integer event
 * codes through VideoDoneListener.onEvent and the base state through VideoStatusChangedListener.
 */
package com.cylavik.nc.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.common.anim.SimpleAnimationListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.contract.VideoDoneListener;
import com.cylavik.nc.video.contract.VideoStatusChangedListener;
import com.cylavik.nc.video.contract.VideoTouchListener;
import com.cylavik.nc.video.sdk.VideoPlayerApi;
import com.cylavik.nc.video.widget.PlayerControllerView;
import com.cylavik.nc.video.widget.PlayerTitleView;
import com.cylavik.nc.video.widget.VideoLoadingView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import tech.cylavik.component.log.GLog;

public class NCVideoView extends StandardSDKVideoPlayer implements View.OnClickListener {
    /**
     * Milliseconds between reaching the playing UI and pausing, when onPaused arrived while the
     * player was preparing or buffering.
     */
    private static final int DELAY_PAUSE_TIME = 500;
    /**
     * Milliseconds the controller stays shown before the dismiss handler hides it.
     */
    private static final int DISMISS_DELAY = 5 * 1000;

    /**
     * Values stored in uiState at the end of the changeUiTo* overrides; changeUiToNormal does
     * nothing while it is STATE_UI_ERROR_SHOW, and the buffering UI checks for
     * STATE_UI_PLAYING_SHOW.
     */
    private final static int STATE_UI_NORMAL = 0;
    private final static int STATE_UI_PREPARING_SHOW = 1;
    private final static int STATE_UI_PLAYING_SHOW = 2;
    private final static int STATE_UI_PLAYING_BUFFERING_SHOW = 3;
    private final static int STATE_UI_COMPLETE_SHOW = 6;
    private final static int STATE_UI_ERROR_SHOW = 7;

    /* 控制栏显示状态 */
    private final static int CONTROLLER_SHOWN = 111;
    /**
     * Held in controllerState; toggleControllerVisibility shows the controller when hidden and
     * hides it when shown.
     */
    private final static int CONTROLLER_HIDDEN = 112;

    private int uiState;
    /**
     * fullscreenStatusFlag and actionBarFlag are passed to CommonUtil.hideSupportActionBar on
     * entering full screen.
     */
    private boolean fullscreenStatusFlag = true;
    private boolean actionBarFlag = false;
    /**
     * fullscreenActionBarFlag and restoreActionBarFlag are passed to
     * CommonUtil.showSupportActionBar on leaving full screen.
     */
    private boolean fullscreenActionBarFlag = false;
    /**
     * While true, the next playing UI reports a successful play result and the next error UI
     * reports a failed one, then clears it; init, retryPlay and the completion UI set it again.
     */
    private boolean needSetupOnPlaying;
    private boolean restoreActionBarFlag = true;
    /**
     * True when startPlayback starts from the normal or auto-complete state; changeUiToNormal then
     * skips decorationListener.show once and clears it.
     */
    private boolean firstStart;

    /**
     * Last frame grabbed when buffering starts, shown in the cover view; releaseCover recycles it.
     */
    private Bitmap currentFrame;
    private RelativeLayout surfaceContainer;
    /**
     * Built once by getBackPressListener and reused for every back button binding.
     */
    private View.OnClickListener backPressListener;

    protected VideoDecorationListener decorationListener;
    private VideoDoneListener videoDoneListener;
    private VideoTouchListener videoTouchListener;
    private VideoStatusChangedListener statusChangedListener;

    /* 视图和动画 */
    protected PlayerControllerView controllerView;

    private PlayerTitleView titleView;
    private VideoLoadingView loadingView;
    private SimpleDraweeView coverView;
    private ImageView playImage;

    private Animation fadeInTopAnim;
    private Animation fadeInBottomAnim;
    private Animation fadeOutTopAnim;
    private Animation fadeOutBottomAnim;
    private SimpleAnimationListener fadeOutAnimListener;
    /* 视图和动画 */

    private GestureDetector gestureDetector;

    /**
     * True while the user drags the seek bar; the progress listener ignores player updates
     * meanwhile so the thumb is not moved under the finger.
     */
    private boolean seeking;
    /**
     * Set when a drag ends so the buffering that follows the seek does not report watched seconds
     * again.
     */
    private boolean seekFinished;
    /**
     * Highest seek-bar percentage (0 to 100) shown, or the value set by the last drag; completion
     * resets it to 0, and it is copied into mCurrentPosition on error and when resuming from
     * position 0 or below.
     */
    private int savedProgress;
    /**
     * Highest buffer percentage sent to the controller; lower values from the player are dropped.
     */
    private int bufferProgressCache;
    /**
     * Set by cancelDismissTask and cleared when a dismiss is scheduled; the dismiss handler hides
     * the controller only while it is false.
     */
    private boolean controllerHiding;
    /**
     * Pauses playback on any message; used only through getDelayPauseHandler.
     */
    private Handler delayPauseHandler;
    private Handler controllerDismissHandler;

    /**
     * Set to false by onPaused and to true by onResumed; when true, a pending pause is dropped
     * instead of being scheduled.
     */
    private boolean pausedByLifecycle;
    /**
     * Set by onPaused while preparing or buffering, and consumed by the next
     * changeUiToPlayingShow.
     */
    private boolean pendingPause;

    private int controllerState;
    /**
     * Time at which startPlayback ran while needRecordStart was set; the playing UI reports the
     * elapsed time as load time.
     */
    private long startTimeMillis;
    private boolean needRecordStart;
    /**
     * playedSeconds is the furthest whole second reached, reportedSeconds is the baseline of the
     * last report, and totalSeconds is the duration in seconds, taken from the first progress
     * callback with a non-zero duration.
     */
    private int playedSeconds;
    private int reportedSeconds;
    private int totalSeconds;

    /**
     * Shows the title outside full screen too; see shouldShowTitle.
     */
    private boolean titleShowAtSmallScreen;

    public NCVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NCVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base player uses this layout; bindViews looks up its child views by id.
        return R.layout.nc_video_view_video;
    }

    protected PlayerTitleView getTitleView() {
        return titleView;
    }

    @Override
    protected void init(Context context) {
        // Binds views and listeners, then starts with the controller hidden and with load time and
        // play result due on the next playing UI.
        super.init(context);

        bindViews();
        bindListeners();

        setShowPauseCover(true);

        controllerHiding = false;
        controllerState = CONTROLLER_HIDDEN;
        needRecordStart = true;
        needSetupOnPlaying = true;

        setBackgroundColor(Color.BLACK);
    }

    /**
     * Caches the child views and picks the controller layout to match the screen mode at
     * construction time.
     */
    private void bindViews() {
        surfaceContainer = findViewById(R.id.surface_container);
        coverView = findViewById(R.id.player_cover);
        playImage = findViewById(R.id.iv_play);
        titleView = findViewById(R.id.player_title);
        loadingView = findViewById(R.id.player_loading);
        controllerView = findViewById(R.id.player_controller);

        if (isIfCurrentIsFullscreen()) {
            controllerView.applyFullScreenLayout();
        } else {
            controllerView.applyNormalLayout();
        }

        firstStart = false;
    }

    private void bindListeners() {
        coverView.setOnClickListener(this);
        playImage.setOnClickListener(this);
        titleView.setOnBackListener(this);
        titleView.setOnBackListener(getBackPressListener());

        // Leaves full screen (event 8) when already in full-screen orientation, otherwise enters
        // it.
        controllerView.setScreenToggleListener(v -> {
            if (isFullScreenOrientation()) {
                tryExitFullScreen();
                if (videoDoneListener != null) {
                    videoDoneListener.onEvent(8);
                }
            } else {
                tryEnterFullScreen();
            }
        });

        controllerView.setSeekBarChangedListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b) {
                    // Shows the time at the thumb while dragging: a duration of 200000 and
                    // progress 25 give 200000 * 25 / 100 = 50000.
                    int duration = getDuration() * progress / 100;
                    controllerView.setPlayDuration(duration);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the auto-hide while dragging and reports the seconds watched before the
                // jump.
                seeking = true;
                cancelDismissTask();
                reportSeekProgress(playedSeconds);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                seekFinished = true;
                restartDismissTimer();

                // Rebuilds the played position from the percentage, e.g. 40% of 300 s gives 120,
                // and moves the baseline there so the skipped span does not count as watched.
                savedProgress = seekBar.getProgress();
                playedSeconds = (int) (savedProgress / 100F * totalSeconds);
                reportedSeconds = playedSeconds;

                seekTo(savedProgress);
            }
        });

        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Updates from the player are skipped during a drag; afterwards progress only moves
            // forward through setPlayProgress.
            if (!seeking) {
                setPlayProgress(progress);
                updateBufferProgress();

                // Milliseconds to whole seconds, e.g. 61500 gives 61; playedSeconds only grows, so
                // a backward seek is handled by the seek-bar listener instead.
                int playSeconds = currentPosition / 1000;
                if (playSeconds > playedSeconds) {
                    playedSeconds = playSeconds;
                }
                controllerView.setPlayDuration(currentPosition);

                // Checked on every callback until a non-zero duration arrives, then the total is
                // set once.
                if (totalSeconds == 0) {
                    totalSeconds = duration / 1000;
                    controllerView.setTotalDuration(duration);
                }
            }
        });

        // Taps on the surface go to this detector; see createGestureListener.
        gestureDetector = new GestureDetector(getContext(), createGestureListener());

        // The same listener serves surface and cover: every event goes to videoTouchListener, but
        // only surface events reach the gesture detector, and the cover always returns false so
        // its click listener still fires.
        View.OnTouchListener touchListener = getTouchListener();
        surfaceContainer.setOnTouchListener(touchListener);
        coverView.setOnTouchListener(touchListener);
    }

    public View.OnClickListener getBackPressListener() {
        if (backPressListener == null) {
            // Runs the base back handling first, then sends event 7.
            backPressListener = v -> {
                handleBackPress();
                if (videoDoneListener != null) {
                    videoDoneListener.onEvent(7);
                }
            };
        }
        return backPressListener;
    }

    private View.OnTouchListener getTouchListener() {
        return (v, event) -> {
            if (videoTouchListener != null) {
                videoTouchListener.onVideoTouch(event);
            }
            return v.getId() == R.id.surface_container && gestureDetector.onTouchEvent(event);
        };
    }

    @Override
    protected boolean tryEnterFullScreen() {
        // Stops the loading animation while preparing or buffering and starts it again after the
        // switch, so it does not run across the layout change.
        updateLoadingView(true, isFullScreenOrientation());
        boolean isFull = super.tryEnterFullScreen();
        updateTitleVisibility(true);
        controllerView.applyFullScreenLayout();
        titleView.setOnBackListener(getBackPressListener());
        CommonUtil.hideSupportActionBar(getContext(), fullscreenStatusFlag, actionBarFlag);
        // getActivity can be null, so the window flag is cleared only when an activity exists.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        updateLoadingView(false, isFullScreenOrientation());
        // Event 3 is sent only when the base reports the switch happened.
        if (videoDoneListener != null && isFull) {
            videoDoneListener.onEvent(3);
        }
        return isFull;
    }

    @Override
    protected boolean tryExitFullScreen() {
        updateLoadingView(true, isFullScreenOrientation());
        boolean isFull = super.tryExitFullScreen();
        updateTitleVisibility(false);
        controllerView.applyNormalLayout();
        CommonUtil.showSupportActionBar(getContext(), fullscreenActionBarFlag, restoreActionBarFlag);
        updateLoadingView(false, isFullScreenOrientation());
        // Event 4 is sent only when the base call returns true.
        if (videoDoneListener != null && isFull) {
            videoDoneListener.onEvent(4);
        }
        return isFull;
    }

    @Override
    protected void startPlayback(boolean needRevert) {
        // Without a video URL the base start is skipped and the error UI is shown directly.
        if (TextUtils.isEmpty(getVideoPlayer().getVideoUrl())) {
            mCurrentState = CURRENT_STATE_ERROR;
            changeUiToError();
            return;
        }

        firstStart = mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE;
        if (firstStart && decorationListener != null) {
            decorationListener.hide();
        }

        // Only the first start after init or a retry is timed; the flag is cleared once the
        // playing UI reports the load time.
        if (needRecordStart) {
            startTimeMillis = System.currentTimeMillis();
        }
        super.startPlayback(needRevert);

        // Moves the baseline after the base start so seconds before this start are not reported
        // again.
        reportedSeconds = playedSeconds;
        if (videoDoneListener != null) {
            videoDoneListener.onEvent(20);
        }
    }

    @Override
    protected void pausePlayback() {
        // Sends event 21 after the base pause.
        super.pausePlayback();
        if (videoDoneListener != null) {
            videoDoneListener.onEvent(21);
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // Sends event 21 after the base stop, the same code as a pause.
        if (videoDoneListener != null) {
            videoDoneListener.onEvent(21);
        }
    }

    @Override
    protected void resumePlayback() {
        super.resumePlayback();
        // Resets the baseline so paused time is not counted, then sends event 20.
        reportedSeconds = playedSeconds;
        if (videoDoneListener != null) {
            videoDoneListener.onEvent(20);
        }
    }

    private Handler getDelayPauseHandler() {
        if (delayPauseHandler == null) {
            // The no-argument Handler posts to the looper of the thread that first calls this
            // method.
            delayPauseHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    pausePlayback();
                }
            };
        }
        return delayPauseHandler;
    }

    private void updatePlayIcon(boolean isPaused) {
        // true shows the play drawable, false the pause drawable.
        if (isPaused) {
            playImage.setImageResource(R.drawable.nc_video_selector_play);
        } else {
            playImage.setImageResource(R.drawable.nc_video_selector_pause);
        }
    }

    private void showControllerUi() {
        setViewShowState(controllerView, VISIBLE);
        // The play icon appears only while playing or paused; in other states only the controller
        // and title show.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            playImage.setVisibility(VISIBLE);
        }

        // controllerState turns shown at once, while the fade-in is still running.
        controllerState = CONTROLLER_SHOWN;
        controllerView.startAnimation(getBottomFadeInAnimation());

        // The title is animated only when updateTitleVisibility actually made it visible.
        if (updateTitleVisibility(true)) {
            titleView.startAnimation(getTopFadeInAnimation());
        }

        if (decorationListener != null) {
            decorationListener.show();
        }
    }

    private void hideControllerUi() {
        setViewShowState(playImage, GONE);
        // controllerState turns hidden at once; the views disappear when the bottom fade-out ends
        // (see getFadeOutAnimListener).
        controllerState = CONTROLLER_HIDDEN;
        controllerView.startAnimation(getBottomFadeOutAnimation());
        // The title fades only when the mode allows it; otherwise it is already gone.
        if (shouldShowTitle()) {
            titleView.startAnimation(getTopFadeOutAnimation());
        }

        if (decorationListener != null) {
            decorationListener.hide();
        }
    }

    private Animation getTopFadeInAnimation() {
        // Each animation is loaded once and reused; the fade-in and fade-out getters below follow
        // the same pattern.
        if (fadeInTopAnim == null) {
            fadeInTopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.nc_video_anim_fade_in_top);
        }
        return fadeInTopAnim;
    }

    private Animation getBottomFadeInAnimation() {
        if (fadeInBottomAnim == null) {
            fadeInBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.nc_video_anim_fade_in_bottom);
        }
        return fadeInBottomAnim;
    }

    private Animation getTopFadeOutAnimation() {
        if (fadeOutTopAnim == null) {
            fadeOutTopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.nc_video_anim_fade_out_top);
        }
        return fadeOutTopAnim;
    }

    private Animation getBottomFadeOutAnimation() {
        if (fadeOutBottomAnim == null) {
            fadeOutBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.nc_video_anim_fade_out_bottom);
        }

        // The end listener is attached on every call, so the controller and title are hidden
        // whenever this animation ends.
        fadeOutBottomAnim.setAnimationListener(getFadeOutAnimListener());

        return fadeOutBottomAnim;
    }

    private SimpleAnimationListener getFadeOutAnimListener() {
        if (fadeOutAnimListener == null) {
            fadeOutAnimListener = new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);

                    // Hiding after the fade keeps both views visible for the whole fade-out.
                    updateTitleVisibility(false);
                    setViewShowState(controllerView, GONE);
                }
            };
        }
        return fadeOutAnimListener;
    }

    private void updateLoadingView(boolean isBefore, boolean isFullScreen) {
        // With isBefore true the animation stops, with false it starts, each only while preparing
        // or at buffering start.
        if (isBefore && loadingView != null &&
                (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            loadingView.stopLoadingAnimation();
        }

        if (!isBefore && loadingView != null &&
                (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            loadingView.startLoadingAnimation();
        }
    }

    private void setCover(String uri) {
        if (coverView != null) {
            // An empty URI shows a color resource instead of an image.
            if (TextUtils.isEmpty(uri)) {
                coverView.setImageResource(R.color.nc_core_color_00000000);
            } else {
                coverView.setImageURI(Uri.parse(uri));
            }
        }
    }

    private boolean updateTitleVisibility(boolean isShow) {
        boolean isTitleShow = false;
        // The title is shown only when asked and allowed by shouldShowTitle; in every other case
        // it is hidden, and the return value says which.
        if (shouldShowTitle() && isShow) {
            setViewShowState(titleView, VISIBLE);
            isTitleShow = true;
        } else {
            setViewShowState(titleView, GONE);
        }
        return isTitleShow;
    }

    private void updateControllerVisibility(boolean isShow) {
        // Switches the controller without animation and keeps controllerState and the decoration
        // listener in step with it.
        if (isShow) {
            setViewShowState(controllerView, VISIBLE);
            controllerState = CONTROLLER_SHOWN;
            if (decorationListener != null) {
                decorationListener.show();
            }
        } else {
            setViewShowState(controllerView, GONE);
            controllerState = CONTROLLER_HIDDEN;
            if (decorationListener != null) {
                decorationListener.hide();
            }
        }
    }

    private boolean shouldShowTitle() {
        // The title shows in full-screen orientation, or in the small screen when
        // titleShowAtSmallScreen is set.
        return isFullScreenOrientation() || titleShowAtSmallScreen;
    }

    private void releaseCover() {
        // The cover view lets go of the bitmap before it is recycled, so it does not draw a
        // recycled bitmap.
        if (coverView != null) {
            coverView.setImageBitmap(null);
        }

        if (currentFrame != null && !currentFrame.isRecycled()) {
            currentFrame.recycle();
            currentFrame = null;
        }
    }

    private void captureCover() {
        releaseCover();
        // Frees the previous frame first, then keeps the base player's current frame.
        currentFrame = getCurrentFrame();
    }

    private void restoreCover() {
        releaseCover();
        VideoPlayerApi playerApi = getVideoPlayer();

        // Uses the player's cover URL if one is set, otherwise the placeholder drawable.
        if (playerApi != null && !TextUtils.isEmpty(playerApi.getCoverUrl())) {
            coverView.setImageURI(Uri.parse(playerApi.getCoverUrl()));
        } else {
            coverView.setImageResource(R.drawable.nc_core_zhanwei_banner_bg);
        }
    }

    private boolean showCapturedFrame() {
        boolean handled = false;
        // Returns false when no frame was captured or it was already recycled, which keeps the
        // cover hidden.
        if (currentFrame != null && !currentFrame.isRecycled()) {
            coverView.setImageBitmap(currentFrame);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // btn_retry reaches here because the error UI passes this view as the loading view's click
        // listener.
        if (id == R.id.btn_retry) {
            retryPlay();
        } else if (id == R.id.iv_play) {
            onPlayIconClicked();
        } else if (id == R.id.player_cover) {
            // In an active state a cover click toggles the controller; in the normal or complete
            // state it starts playback. Either way event 1 follows.
            if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_NORMAL) {
                toggleControllerVisibility();
            } else {
                startPlayback(true);
            }

            if (videoDoneListener != null) {
                videoDoneListener.onEvent(1);
            }
        }
    }

    private void retryPlay() {
        // Having played with position 5000 restarts and seeks to 5000; a position of 0 or never
        // having played restarts from the start; having played with a negative position does
        // nothing. Both restart paths re-arm the load-time and play-result reports.
        if (mHadPlay && mCurrentPosition != 0) {
            if (mCurrentPosition > 0) {
                needSetupOnPlaying = true;
                needRecordStart = true;
                startPlayback(false);
                seekTo((int) mCurrentPosition);
            }
        } else {
            needSetupOnPlaying = true;
            needRecordStart = true;
            startPlayback(false);
        }
    }

    private void onPlayIconClicked() {
        // Playing pauses (event 18); paused after playback resumes (event 19); idle, complete or
        // paused before any playback starts (event 17). Event 9 follows a start or resume in full
        // screen.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            pausePlayback();
            if (videoDoneListener != null) {
                videoDoneListener.onEvent(18);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE && mHadPlay) {
            // With no saved progress playback starts again from the start; otherwise it resumes,
            // falling back to savedProgress when the base position is 0 or below.
            if (savedProgress <= 0) {
                startPlayback(true);
            } else {
                if (mCurrentPosition <= 0) {
                    mCurrentPosition = savedProgress;
                }

                resumePlayback();
            }
            if (videoDoneListener != null) {
                videoDoneListener.onEvent(19);
            }

            notifyFullscreenPlay();
        } else if (mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                || mCurrentState == CURRENT_STATE_PAUSE && !mHadPlay) {
            startPlayback(true);
            if (videoDoneListener != null) {
                videoDoneListener.onEvent(17);
            }

            notifyFullscreenPlay();
        }
    }

    private void notifyFullscreenPlay() {
        // Sent only in full-screen orientation.
        if (videoDoneListener != null && isFullScreenOrientation()) {
            videoDoneListener.onEvent(9);
        }
    }

    private GestureDetector.SimpleOnGestureListener createGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (videoDoneListener != null) {
                    videoDoneListener.onEvent(2);
                }
                toggleControllerVisibility();

                return super.onSingleTapConfirmed(e);
            }
        };
    }

    private void toggleControllerVisibility() {
        // Ignored in the normal, complete and error states, where the controller must stay hidden.
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR) {
            // Clears the pending dismiss and any running fades before switching, so an old timer
            // or fade-out cannot undo the new state.
            cancelHideTimers();
            if (controllerState == CONTROLLER_HIDDEN) {
                showControllerUi();
                controllerHiding = false;
                // A freshly shown controller hides itself after DISMISS_DELAY unless it is touched
                // again.
                getControllerDismissHandler().sendEmptyMessageDelayed(0, DISMISS_DELAY);
            } else if (controllerState == CONTROLLER_SHOWN) {
                hideControllerUi();
            }
        }
    }

    private Handler getControllerDismissHandler() {
        if (controllerDismissHandler == null) {
            controllerDismissHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Hides only if the controller is still shown and no cancel happened since
                    // scheduling, then empties the queue so at most one dismiss is pending.
                    if (controllerState == CONTROLLER_SHOWN && !controllerHiding) {
                        controllerHiding = false;
                        hideControllerUi();
                    }
                    controllerDismissHandler.removeCallbacksAndMessages(null);
                }
            };
        }
        return controllerDismissHandler;
    }

    private void setPlayProgress(int progress) {
        // Progress only grows, e.g. 30 then 28 leaves 30; seeking and completion reset
        // savedProgress directly.
        if (progress > savedProgress) {
            savedProgress = progress;
            controllerView.setPlayProgress(savedProgress);
        }
    }

    private void updateBufferProgress() {
        int buffProgress = getBufferProgress();
        if (buffProgress > bufferProgressCache) {
            // Values above 96 count as fully buffered, e.g. 97 becomes 100, and buffer progress
            // never moves backward.
            if (buffProgress > 96) {
                buffProgress = 100;
            }
            controllerView.setBufferProgress(buffProgress);
            bufferProgressCache = buffProgress;
        }
    }

    private void cancelHideTimers() {
        cancelDismissTask();
        cancelAnimations();
    }

    private void cancelDismissTask() {
        // Sets controllerHiding only when a handler exists, so a queued dismiss is both removed
        // and blocked.
        if (controllerDismissHandler != null) {
            controllerHiding = true;
            controllerDismissHandler.removeCallbacksAndMessages(null);
        }
    }

    private void restartDismissTimer() {
        // Cancels first and then clears controllerHiding, so the new dismiss is allowed to hide.
        cancelDismissTask();
        controllerHiding = false;
        getControllerDismissHandler().sendEmptyMessageDelayed(0, DISMISS_DELAY);
    }

    private void cancelAnimations() {
        cancelFadeInAnimations();
        cancelFadeOutAnimations();
    }

    private void cancelFadeInAnimations() {
        if (fadeInTopAnim != null) {
            fadeInTopAnim.cancel();
        }
        if (fadeInBottomAnim != null) {
            fadeInBottomAnim.cancel();
        }
    }

    private void cancelFadeOutAnimations() {
        if (fadeOutTopAnim != null) {
            fadeOutTopAnim.cancel();
        }
        if (fadeOutBottomAnim != null) {
            fadeOutBottomAnim.cancel();
        }
    }

    // Reports the seconds played since the last report and moves the baseline to currentProgress
    private void reportSeekProgress(int currentProgress) {
        // With playedSeconds 90 and reportedSeconds 60 it reports 30 and moves the baseline to the
        // argument; zero or negative spans are not reported.
        int duration = playedSeconds - reportedSeconds;
        reportedSeconds = currentProgress;

        if (duration > 0) {
            reportPlayDuration(duration);
        }
    }

    private void markPausedState() {
        // Only a playing state is turned into paused, by changing state and UI without calling
        // pausePlayback.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            changeUiToPauseShow();
        }
    }

    @Override
    protected void changeUiToNormal() {
        GLog.d("NCVideoView", "UiState: changeUiToNormal");
        // While the error UI is shown this is skipped, so the error message stays until another
        // state replaces it.
        if (uiState != STATE_UI_ERROR_SHOW) {
            cancelHideTimers();
            restoreCover();
            setViewShowState(coverView, VISIBLE);
            setViewShowState(playImage, VISIBLE);
            setViewShowState(surfaceContainer, GONE);
            setViewShowState(loadingView, GONE);

            updateTitleVisibility(false);
            updateControllerVisibility(false);
            updatePlayIcon(true);
            controllerView.setPlayDuration(0);
            controllerView.setPlayProgress(0);

            // After a fresh start firstStart keeps the decoration hidden once; the flag is then
            // cleared.
            if (decorationListener != null && !firstStart) {
                decorationListener.show();
            }
            if (statusChangedListener != null) {
                statusChangedListener.onStatusChanged(mCurrentState);
            }

            firstStart = false;

            uiState = STATE_UI_NORMAL;
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        GLog.d("NCVideoView", "UiState: changeUiToPreparingShow");
        // Hides cover, play icon and surface and shows only the loading view, and hides the
        // decoration.
        setViewShowState(coverView, GONE);
        setViewShowState(playImage, GONE);
        setViewShowState(surfaceContainer, GONE);
        setViewShowState(loadingView, VISIBLE);
        loadingView.showLoading();

        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }
        if (decorationListener != null) {
            decorationListener.hide();
        }

        uiState = STATE_UI_PREPARING_SHOW;
    }

    @Override
    protected void changeUiToPlayingShow() {
        GLog.d("NCVideoView", "UiState: changeUiToPlayingShow");
        // Playing starts the auto-hide timer for the controller.
        restartDismissTimer();

        setViewShowState(coverView, GONE);
        setViewShowState(surfaceContainer, VISIBLE);
        setViewShowState(loadingView, GONE);
        updatePlayIcon(false);

        // A pause requested during loading is applied shortly after playback starts, and dropped
        // if onResumed has run since; the cover bitmap is kept in that case and released
        // otherwise.
        if (pendingPause) {
            pendingPause = false;
            if (!pausedByLifecycle) {
                getDelayPauseHandler().sendEmptyMessageDelayed(0, DELAY_PAUSE_TIME);
            }
        } else {
            releaseCover();
        }

        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }

        // Reports the time from startPlayback to here once per armed start, then the play result
        // once per armed start.
        if (needRecordStart) {
            long oneLoadTime = System.currentTimeMillis() - startTimeMillis;
            reportLoadTime(oneLoadTime);
            needRecordStart = false;
        }

        if (needSetupOnPlaying) {
            reportPlayResult(true);
            needSetupOnPlaying = false;
        }

        uiState = STATE_UI_PLAYING_SHOW;
    }

    @Override
    protected void changeUiToPauseShow() {
        GLog.d("NCVideoView", "UiState: changeUiToPauseShow");
        // Reports watched seconds at the pause, then shows controls without animation and without
        // an auto-hide, so they stay while paused.
        reportSeekProgress(playedSeconds);
        cancelHideTimers();

        setViewShowState(coverView, GONE);
        setViewShowState(playImage, VISIBLE);
        setViewShowState(surfaceContainer, VISIBLE);
        setViewShowState(loadingView, GONE);

        updateTitleVisibility(true);
        updateControllerVisibility(true);
        updatePlayIcon(true);
        updatePauseCover();

        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        GLog.d("NCVideoView", "UiState: changeUiToPlayingBufferingShow");
        // Freezes the current frame on the cover while the surface is hidden; if no frame is
        // available the cover stays hidden.
        captureCover();
        boolean handled = showCapturedFrame();

        setViewShowState(coverView, handled ? VISIBLE : GONE);
        setViewShowState(playImage, GONE);
        setViewShowState(surfaceContainer, GONE);
        setViewShowState(loadingView, VISIBLE);
        loadingView.showLoading();

        // Reports seconds only when buffering interrupts normal playback; after a seek the drag
        // start already reported them and moved the baseline, and seekFinished is consumed here.
        if (uiState == STATE_UI_PLAYING_SHOW && !seekFinished) {
            reportSeekProgress(playedSeconds);
        }

        if (seekFinished) {
            seekFinished = false;
        }

        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }

        uiState = STATE_UI_PLAYING_BUFFERING_SHOW;
    }

    @Override
    protected void changeUiToCompleteShow() {
        GLog.d("NCVideoView", "UiState: changeUiToCompleteShow");
        // Reports the remaining watched seconds, sets the baseline to 0, and resets progress so
        // the next play starts counting from the start.
        reportSeekProgress(0);
        savedProgress = 0;
        playedSeconds = 0;
        cancelHideTimers();

        String coverUri = getVideoPlayer().getCoverUrl();
        setCover(coverUri);
        setViewShowState(coverView, VISIBLE);
        setViewShowState(playImage, VISIBLE);
        setViewShowState(surfaceContainer, GONE);
        setViewShowState(loadingView, GONE);

        updateTitleVisibility(false);
        updateControllerVisibility(false);
        updatePlayIcon(true);

        if (decorationListener != null) {
            decorationListener.show();
        }
        // Leaves full screen on completion; needSetupOnPlaying is armed again so the next play
        // reports its result.
        if (isFullScreenOrientation()) {
            tryExitFullScreen();
        }
        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }

        needSetupOnPlaying = true;

        uiState = STATE_UI_COMPLETE_SHOW;
    }

    @Override
    protected void changeUiToError() {
        GLog.d("NCVideoView", "UiState: changeUiToError");
        // Reports watched seconds and shows the error text in the loading view, with this view as
        // the retry click target.
        reportSeekProgress(playedSeconds);
        cancelHideTimers();
        setViewShowState(coverView, GONE);
        setViewShowState(playImage, GONE);
        setViewShowState(surfaceContainer, GONE);
        setViewShowState(loadingView, VISIBLE);

        updateTitleVisibility(true);
        updateControllerVisibility(false);
        loadingView.showError(ResourceUtil.getString(R.string.nc_video_error), this);

        if (decorationListener != null) {
            decorationListener.show();
        }
        if (statusChangedListener != null) {
            statusChangedListener.onStatusChanged(mCurrentState);
        }

        // A failed play result is reported only when none was reported since the last arming.
        if (needSetupOnPlaying) {
            reportPlayResult(false);
            needSetupOnPlaying = false;
        }
        // Keeps the last progress as the position so retryPlay can restart from it.
        mCurrentPosition = savedProgress;

        uiState = STATE_UI_ERROR_SHOW;
    }

    @Override
    public void setPlaySource(String coverUrl, String videoUrl, String title) {
        super.setPlaySource(coverUrl, videoUrl, title);
        // An empty title leaves the current title; the cover is always reset.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setTitle(title);
        }
        setCover(coverUrl);

        // Without a video URL the view goes to the normal UI at once.
        if (TextUtils.isEmpty(videoUrl)) {
            GLog.e("NCVideoView", "setVideoURL: videoURL == null");
            changeUiToNormal();
        }
    }

    @Override
    public void release() {
        super.release();
        // Also recycles the captured frame after the base release.
        releaseCover();
    }

    public void setTitleShowAtSmallScreen(boolean show) {
        // Hides the title at once; it appears again on the next call that asks to show it.
        titleShowAtSmallScreen = show;
        updateTitleVisibility(false);
    }

    public void setDecorationListener(VideoDecorationListener decorationListener) {
        this.decorationListener = decorationListener;
    }

    public void setVideoDoneListener(VideoDoneListener videoDoneListener) {
        this.videoDoneListener = videoDoneListener;
    }

    public void setVideoTouchListener(VideoTouchListener videoTouchListener) {
        this.videoTouchListener = videoTouchListener;
    }

    public void setVideoStatusChangedListener(VideoStatusChangedListener statusChangedListener) {
        this.statusChangedListener = statusChangedListener;
    }

    public void autoPlayOnVisible(boolean visible) {
        // Only starts playback; passing false does nothing.
        if (visible) {
            startPlayback(true);
        }
    }

    @Override
    public void onPaused() {
        pausedByLifecycle = false;
        // In the error state nothing happens; while preparing or buffering the pause is deferred
        // until the playing UI, otherwise playback stops.
        if (mCurrentState != CURRENT_STATE_ERROR) {
            if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
                stopPlayback();
            } else {
                pendingPause = true;
            }
        }
    }

    @Override
    public void onResumed() {
        pausedByLifecycle = true;
        // Restarts the loading animation if still loading, then turns a playing state into the
        // paused UI.
        boolean canStartLoading = mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (canStartLoading && loadingView != null) {
            loadingView.startLoadingAnimation();
        }

        markPausedState();
    }

    /**
     * Told to show or hide alongside the controller and on state changes, and hidden at a fresh
     * start.
     */
    public interface VideoDecorationListener {
        void show();

        void hide();
    }
}
