/*
 * Drives a lightweight player overlay through a view binding: cover image, center play button, a
 * controller bar with seek bar and time labels, and a loading view. onPlayStateChanged maps
 * numeric states onto those views. updateProgress turns a time and a duration into a 0 to 100 bar
 * percentage. play and retry set pendingSeek and pass playUrl to onPlayRequest, and the next state
 * 6 reapplies the stored seekPercent once through onProgressUpdate. A drag that ends without
 * network keeps the percentage and switches to state 4 instead of seeking.
 */
package com.cylavik.nc.video.vod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.cylavik.nc.core.contract.SimpleSeekBarChangedListener;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.base.BaseVideoView;
import com.cylavik.nc.video.databinding.NcVideoSimpleVodVideoBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimpleTXVodVideoView extends BaseVideoView {

    /**
     * Cleared by state 1 and read by isPlaying.
     */
    private boolean ended = false;
    /**
     * Taken from the first updateProgress call while it is still 0, and kept after that.
     */
    private int duration = 0;
    private boolean userSeeking = false;
    private int seekPercent = 0;
    private NcVideoSimpleVodVideoBinding binding;
    private String playUrl;
    /**
     * Set by play so that the next state 6 applies seekPercent one time.
     */
    private boolean pendingSeek;

    public SimpleTXVodVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated and attached before the setup calls below, which all dereference binding.
        this.binding = NcVideoSimpleVodVideoBinding.inflate(LayoutInflater.from(context), this, true);
        onCreateView(context);
        setupListeners();
        initViews();
    }

    private void onCreateView(Context context) {
    }

    private void onReplayClick() {
    }

    private void setupListeners() {
        binding.ivPlay.setOnClickListener(this::onControlClick);
        binding.ivCtrlPlay.setOnClickListener(new View.OnClickListener() {
            // 点击埋点切面使用的连接点
            private final JoinPoint.StaticPart clickJoinPoint = createClickJoinPoint();

            private JoinPoint.StaticPart createClickJoinPoint() {
                Factory factory = new Factory("SimpleTXVodVideoView.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.cylavik.nc.video.vod.view.SimpleTXVodVideoView$1",
                                "android.view.View", "v", "", "void"), 67);
            }

            @Override
            public void onClick(View v) {
                JoinPoint aspect = Factory.makeJP(clickJoinPoint, this, this, v);
                // The click goes to the aspect before playback is requested with playUrl, which
                // stays null until setCoverAndUrl or play stores one.
                OnClickListenerAspect.getAspect().beforeClick(aspect);
                onPlayRequest(playUrl);
            }
        });
        binding.seekPosition.setOnSeekBarChangeListener(new SimpleSeekBarChangedListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                // Without network the drag is not applied: playback pauses, seekPercent keeps the
                // chosen value, and state 4 hides the controller and notifies playListener.
                if (!NetWorkUtil.isNetworkAvailable()) {
                    onPaused();
                    seekPercent = seekBar.getProgress();
                    // 在停止拖动的时候提示网络错误
                    onPlayStateChanged(4);
                } else {
                    onProgressUpdate(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * 控制器 / 播放按钮点击
     */
    private void onControlClick(View v) {
        onReplayClick();
    }

    private void initViews() {
        binding.loadingView.setRemoveBgColorWhenError(true);
        setControlsVisible(true);
    }

    /**
     * 更新进度条和时间
     */
    private void updateProgress(int currentTime, int bufferPercent, int duration) {
        if (binding == null) {
            return;
        }
        // Both values are percentages of duration, and a zero duration gives 0 instead of a
        // division by zero. Example: currentTime 30000 with duration 120000 gives progress 25.
        int progress = duration == 0 ? 0 : currentTime * 100 / duration;
        int secondaryProgress = duration == 0 ? 0 : bufferPercent * 100 / duration;
        this.seekPercent = progress;
        binding.seekPosition.setProgress(progress);
        binding.seekPosition.setSecondaryProgress(secondaryProgress);

        // 当前时刻不超过总时长时才更新当前时间
        if (currentTime <= this.duration) {
            binding.timeProgress.setTimeMillis(currentTime);
        }
        if (this.duration == 0) {
            this.duration = duration;
            binding.timeDuration.setTimeMillis(duration);
        }
    }

    /**
     * 视频状态变化
     * @param state 播放状态
     */
    private void onPlayStateChanged(int state) {
        if (binding == null) {
            return;
        }
        // States not listed here leave the views unchanged.
        switch (state) {
            case 1: {
                binding.coverView.setVisibility(GONE);
                binding.loadingView.setVisibility(GONE);
                updatePlayIcon(false);
                ended = false;
            }
            break;
            case 5:
                // Rewinds the bar and time label to 0 using the stored duration, then shows the
                // cover and center button with the play icon.
                updateProgress(0, 0, duration);
                setControlsVisible(true);
                updatePlayIcon(true);
                break;
            case 2:
                binding.coverView.setVisibility(GONE);
                binding.rlController.setVisibility(VISIBLE);
                binding.loadingView.setVisibility(VISIBLE);
                binding.loadingView.startLoadingAnimation();
                break;
            case 3:
                // 隐藏 loading
                binding.loadingView.setVisibility(GONE);
                binding.loadingView.stopLoadingAnimation();
                break;
            case 4: {
                binding.rlController.setVisibility(GONE);
                if (null != playListener) {
                    playListener.onStateChanged(state);
                }
            }
            break;
            case 6:
                // The flag is consumed so that the stored percentage is applied only once per play
                // request.
                if (pendingSeek) {
                    pendingSeek = false;
                    onProgressUpdate(seekPercent);
                }
                break;
        }
    }

    /**
     * 是否为播放图标
     */
    private void updatePlayIcon(boolean isPlay) {
        if (binding == null) {
            return;
        }
        if (isPlay) {
            // true shows the play drawable and false the pause drawable; state 1 passes false.
            binding.ivPlay.setImageResource(R.drawable.nc_video_ic_back_play);
        } else {
            binding.ivPlay.setImageResource(R.drawable.nc_video_ic_back_pause);
        }
    }

    /**
     * 控制控制器 view 的显示隐藏
     */
    private void setControlsVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        // The cover and center button are always the inverse of the controller bar: true shows the
        // first two and hides the bar.
        if (visible) {
            binding.coverView.setVisibility(VISIBLE);
            binding.ivCtrlPlay.setVisibility(VISIBLE);
            binding.rlController.setVisibility(GONE);
        } else {
            binding.coverView.setVisibility(GONE);
            binding.ivCtrlPlay.setVisibility(GONE);
            binding.rlController.setVisibility(VISIBLE);
        }
    }

    private void onProgressUpdate(int position) {

    }

    public void onPlayRequest(String videoUrl) {

    }

    public boolean isPlaybackPaused() {
        return false;
    }

    public boolean isBuffering() {
        return false;
    }

    public void onPaused() {

    }

    public void onResumed() {

    }

    /**
     * 设置封面图片和视频播放地址
     */
    public void setCoverAndUrl(String coverUrl, String videoUrl) {
        this.playUrl = videoUrl;
        if (binding != null) {
            binding.coverView.setImageURI(coverUrl);
        }
    }

    /** Plays the video of this address, its cover shown until it starts. */
    public void play(String coverUrl, String videoUrl) {
        setCoverAndUrl(coverUrl, videoUrl);
        play();
    }

    public void retry() {
        // Goes through play, so a retry also re-arms pendingSeek.
        play();
    }

    public void pause() {
        onPaused();
    }

    public boolean isPlaying() {
        // Needs a stored url, ended unset and isPlaybackPaused returning false.
        return playUrl != null && !ended && !isPlaybackPaused();
    }

    public void destroy() {
        onPaused();
        // With the url cleared, isPlaying returns false and later play calls pass null until
        // setCoverAndUrl runs again.
        playUrl = null;
    }

    /**
     * 手动调用播放
     */
    public void play() {
        // The flag is set before the request so that the next state 6 reapplies seekPercent.
        pendingSeek = true;
        onPlayRequest(playUrl);
    }
}
