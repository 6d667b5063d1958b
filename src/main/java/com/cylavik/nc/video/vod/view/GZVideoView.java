/*
 * Adds playback monitoring to TXVodVideoView by overriding the hooks that its event dispatch
 * calls. One access-rate report is made per attempt: success from createPlayerListener, or failure
 * from onError when no success was sent. waitingFirstFrame allows a single first-frame timing
 * measured from playStartTime. Watched time is the gap between currentPosition and
 * lastUploadPosition. It is sent on pause, drag start, end, error and release, and the baseline
 * moves after every play, resume and seek so that jumps are not counted.
 */
package com.cylavik.nc.video.vod.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.video.vod.track.AccessRateMonitorTrack;
import com.cylavik.nc.video.vod.track.CatonMonitorTrack;
import com.cylavik.nc.video.vod.track.FirstFrameDurationMonitorTrack;

public class GZVideoView extends TXVodVideoView {


    public GZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These fields are set in init, which the superclass constructor calls. They take no
     * initializers because an initializer would run after that constructor and overwrite what init
     * set.
     */
    private long playStartTime;
    private boolean isNeedUploadAccessRate;
    private boolean hasUploadAccessRate;

    private boolean waitingFirstFrame;
    /**
     * Set when a drag finishes, so the next onBuffering call skips the stall report; that call
     * clears it again.
     */
    private boolean seeked;

    @Override
    protected void init(Context context) {
        super.init(context);
        waitingFirstFrame = true;
        isNeedUploadAccessRate = true;
        hasUploadAccessRate = false;
    }

    @Override
    protected boolean playUrl(String playUrl) {
        // The start time is taken after super.playUrl returns, and the watched-time baseline moves
        // to the current position.
        boolean result = super.playUrl(playUrl);
        playStartTime = System.currentTimeMillis();
        markPlayingTimeUploaded();
        return result;
    }

    @Override
    protected void resume() {
        super.resume();
        markPlayingTimeUploaded();
    }

    public void reset() {
        resume();
    }

    @Override
    protected void createConfigure() {
        waitingFirstFrame = true;
        isNeedUploadAccessRate = true;
        hasUploadAccessRate = false;
        // The flags are reset before super, which sets retryRequested and replays videoUrl, so the
        // retry counts as a fresh first-frame and access-rate attempt.
        super.createConfigure();
    }

    // 重写基类实现，添加视频首帧耗时的计算逻辑
    @Override
    protected void onPlayerEvent(int event, Bundle bundle) {
        super.onPlayerEvent(event, bundle);
        // The base still handles event 24 first. Only the first occurrence since init or
        // createConfigure is timed, because playUrl does not reset waitingFirstFrame. Example:
        // playStartTime 1000 and the event at 1850 reports 850.
        if (event == 24) {
            if (waitingFirstFrame) {
                reportFirstFrame(System.currentTimeMillis() - playStartTime);
                waitingFirstFrame = false;
            }
        }
    }

    // 重写进度条开始滑动事件，上传已播放时长
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        uploadPlayingTimeDelta();
    }

    // 重写进度条停止滑动事件，记录拖动后的播放位置
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        this.seeked = true;
        // Example: super sets seekProgress 40 from the bar, and duration 300000 gives 120000.
        // Marking that position as uploaded keeps the jump itself from counting as watched time.
        int newPosition = (int) (seekProgress / 100.0F * duration);
        currentPosition = newPosition;
        markPlayingTimeUploaded();
    }

    // 重写播放监听回调，播放开始的时候上传播放成功率
    @Override
    protected void createPlayerListener() {
        super.createPlayerListener();
        // Reached from base event 12 when no retry is pending. hasUploadAccessRate then stops
        // onError from reporting a failure for the same attempt.
        if (isNeedUploadAccessRate) {
            reportAccessRate(true);
            this.hasUploadAccessRate = true;
            isNeedUploadAccessRate = false;
        }
    }

    @Override
    protected void showPausedState() {
        super.showPausedState();
        uploadPlayingTimeDelta();
    }

    // 重写加载中，添加视频卡顿率计算逻辑
    @Override
    protected void onBuffering() {
        super.onBuffering();
        // Reported only when previousPlayState was 2, no drag just finished and the network is up.
        // The position comes from the last seek-bar progress, not from playback time.
        if (previousPlayState == 2 && !seeked && NetWorkUtil.isNetworkAvailable()) {
            int resumePosition = (int) (seekProgress / 100.0F * duration);
            reportCaton(resumePosition);
        }
        if (seeked) {
            seeked = false;
        }

    }

    @Override
    protected void onPlayEnded() {
        // Re-arms the access-rate report for the next play. The delta is uploaded before the
        // positions are zeroed, since zeroing first would make it 0.
        isNeedUploadAccessRate = true;
        hasUploadAccessRate = false;
        uploadPlayingTimeDelta();
        currentPosition = 0;
        lastUploadPosition = 0;
        super.onPlayEnded();
    }

    // 重写 onError 接口，失败的时候计算播放成功率和统计时长
    @Override
    protected void onError() {
        super.onError();
        // Clearing isNeedUploadAccessRate stops later errors in the same attempt from reporting
        // failure again.
        if (isNeedUploadAccessRate && !hasUploadAccessRate) {
            // 上传一次失败的视频成功率
            reportAccessRate(false);
            isNeedUploadAccessRate = false;
        }
        uploadPlayingTimeDelta();
    }

    // 重写 release 接口，释放的时候计算播放时长
    @Override
    public void release() {
        super.release();
        uploadPlayingTimeDelta();
    }

    public int getVideoState() {
        return playState;
    }

    /**
     * 卡顿率上传系统
     */
    private void reportCaton(int position) {
        if (fragment != null) {
            CatonMonitorTrack track = new CatonMonitorTrack(fragment, videoUrl, position);
            track.commit();
        }
    }

    /**
     * 上传视频首帧出现时长
     */
    private void reportFirstFrame(long firstFrameDuration) {
        if (fragment != null) {
            FirstFrameDurationMonitorTrack track = new FirstFrameDurationMonitorTrack(fragment,
                    videoUrl, firstFrameDuration);
            track.commit();
        }
    }

    /**
     * 上传成功率
     */
    private void reportAccessRate(boolean isSuccess) {
        if (fragment != null) {
            AccessRateMonitorTrack track = new AccessRateMonitorTrack(fragment, videoUrl, isSuccess);
            track.commit();
        }
    }

    /**
     * 上传视频播放时长
     */
    private void reportPlayingTime(long duration) {
        // Zero or negative durations are dropped, as are calls with no fragment or no listener.
        if (fragment != null && duration > 0 && playingTimeMonitorListener != null) {
            playingTimeMonitorListener.uploadPlayingTime(videoUrl, duration);
        }
    }

    /**
     * 设置播放时长上传的观察者监听
     */
    private PlayingTimeMonitorListener playingTimeMonitorListener;

    public void setPlayingTimeMonitorListener(PlayingTimeMonitorListener listener) {
        this.playingTimeMonitorListener = listener;
    }

    /**
     * 视频统计
     */
    private int currentPosition;
    private int lastUploadPosition;

    private void uploadPlayingTimeDelta() {
        // The baseline moves before the check, so a delta of zero or less is discarded, not
        // carried over. Example: last 60000 and current 120000 reports 60000, and an immediate
        // second call reports nothing.
        int delta = currentPosition - lastUploadPosition;
        markPlayingTimeUploaded();
        if (delta <= 0) {
            return;
        }
        reportPlayingTime(delta);
    }

    private void markPlayingTimeUploaded() {
        lastUploadPosition = currentPosition;
    }

    public interface PlayingTimeMonitorListener {
        void uploadPlayingTime(String videoUrl, long playTimes);
    }


    /** Starts the video at once when asked to, as a page that opens on a video does. */
    public void setAutoPlay(boolean autoPlay) {
        // Passing false changes nothing; no stop is issued.
        if (autoPlay) {
            start();
        }
    }

    /** The player plays each source once and stops; false keeps it so. */
    public void setLooping(boolean looping) {
        // The player stops at the end of each source and never loops: nothing to switch.
    }
}
