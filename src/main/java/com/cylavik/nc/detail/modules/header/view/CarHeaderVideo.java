/*
 * Wraps GZVideoView as the header's video page. setDecorateType passes the cover, video URL and
 * title, turns on the Wi-Fi toast, hides the title in small-screen mode and installs a touch
 * handler that toggles list scrolling through EventBus. The other setters forward the activity,
 * fragment, listeners and visibility to the video view, and each does nothing before initView has
 * created the binding. clearFragment releases the player before the base teardown.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVideoBinding;
import com.cylavik.nc.detail.event.RecyclerScrollEnableEvent;
import com.cylavik.nc.detail.modules.header.base.CarHeaderViewBase;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.video.vod.contract.OnDecorationListener;
import com.cylavik.nc.video.vod.contract.OnVideoDoneListener;
import com.cylavik.nc.video.vod.contract.OnVideoStatusChangedListener;
import com.cylavik.nc.video.vod.view.GZVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 头部-视频
 */
public class CarHeaderVideo extends CarHeaderViewBase {

    private NcDetailCarHeaderVideoBinding binding;

    public CarHeaderVideo(Context context) {
        super(context);
    }

    public CarHeaderVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        binding = NcDetailCarHeaderVideoBinding.inflate(getLayoutInflater(), this, true);
    }

    /**
     * Runs on each setDecorateType call, applying the video info and options again each time.
     */
    private void setVideoData(String coverURL, String videoURL, String title) {
        if (binding != null && binding.videoView != null) {
            binding.videoView.setVideoInfo(coverURL, videoURL, title);
            binding.videoView.setRequiresWifiToast(true);
            binding.videoView.setTitleShowAtSmallScreen(false);
            // The handler is static and uses no instance state.
            binding.videoView.setVideoTouchListener(CarHeaderVideo::handleTouchEvent);
        }
    }

    private static void handleTouchEvent(MotionEvent motionEvent) {
        // Only exact DOWN, UP and CANCEL values match; moves and other actions leave the scroll
        // state unchanged.
        final int i = motionEvent.getAction();
        if (i == MotionEvent.ACTION_DOWN) {
            // List scrolling is off while a finger is on the video, and back on when it lifts or
            // the gesture is cancelled.
            EventBus.getDefault().post(new RecyclerScrollEnableEvent(false));
        } else if (i == MotionEvent.ACTION_UP
                || i == MotionEvent.ACTION_CANCEL) {
            EventBus.getDefault().post(new RecyclerScrollEnableEvent(true));
        }
    }

    /**
     * 设置数据
     */
    @Override
    public void setDecorateType(HeaderPhotoModel.DecorateTypeBean decorateTypeBean) {
        super.setDecorateType(decorateTypeBean);
        // A null bean leaves the current video info in place.
        if (decorateTypeBean == null) {
            return;
        }
        setVideoData(decorateTypeBean.coverURL, decorateTypeBean.videoURL, decorateTypeBean.title);
    }

    public GZVideoView getVideoView() {
        // No null check here, so initView must have run before this is called.
        return binding.videoView;
    }

    public void setActivity(Activity activity) {
        if (binding != null && binding.videoView != null) {
            binding.videoView.setActivity(activity);
        }
    }

    @Override
    public void setFragment(Fragment fragment) {
        // The base class always stores the fragment; the video view receives it only once
        // inflated.
        super.setFragment(fragment);
        if (binding != null && binding.videoView != null) {
            binding.videoView.setFragment(fragment);
        }
    }

    public void setOnDecorationFadeListener(OnDecorationListener onDecorationListener) {
        // A null listener is ignored, so any earlier listener stays in place; the other listener
        // setters below follow the same rule.
        if (binding != null && binding.videoView != null && onDecorationListener != null) {
            binding.videoView.setDecorationListener(onDecorationListener);
        }
    }

    public void setVideoStatusChangedListener(OnVideoStatusChangedListener onVideoStatusChangedListener) {
        if (binding != null && binding.videoView != null && onVideoStatusChangedListener != null) {
            binding.videoView.setVideoStatusChangedListener(onVideoStatusChangedListener);
        }
    }

    public void setVideoDoneListener(OnVideoDoneListener onVideoDoneListener) {
        if (binding != null && binding.videoView != null && onVideoDoneListener != null) {
            binding.videoView.setVideoDoneListener(onVideoDoneListener);
        }
    }

    public void setPlayingTimeMonitorListener(GZVideoView.PlayingTimeMonitorListener playingTimeMonitorListener) {
        if (binding != null && binding.videoView != null && playingTimeMonitorListener != null) {
            binding.videoView.setPlayingTimeMonitorListener(playingTimeMonitorListener);
        }
    }

    /**
     * @param show 是否可见
     */
    public void setPlayerVisibility(boolean show) {
        if (binding != null && binding.videoView != null) {
            binding.videoView.onVisibilityChanged(show);
        }
    }

    public boolean isPlaying() {
        if (binding != null && binding.videoView != null) {
            return binding.videoView.isPlaying();
        }
        // Reports not playing while the view is not inflated.
        return false;
    }


    @Override
    public void clearFragment() {
        if (binding != null && binding.videoView != null) {
            // The player is released before the base teardown, while CarHeaderImages and
            // CarHeaderVR call the base first.
            binding.videoView.release();
        }
        super.clearFragment();
    }


}
