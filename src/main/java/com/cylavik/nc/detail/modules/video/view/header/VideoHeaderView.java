/*
 * Wraps a GZVideoView and a title text inside a relative layout for the top of the video detail
 * page. Construction inflates the binding and turns looping off, and bindVideoInfo then loads
 * cover, video URL and title, registers a status listener and sets autoplay. The status listener
 * updates the title's visibility on each player state change. The other public methods pass
 * activity, fragment, done listener, controls and release calls to the player, and most of them do
 * nothing when the binding or player is null.
 */
package com.cylavik.nc.detail.modules.video.view.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.detail.databinding.NcDetailVideoHeaderBinding;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.video.vod.contract.OnVideoDoneListener;
import com.cylavik.nc.video.vod.view.GZVideoView;

/**
 * 视频详情头部视频布局
 */
public class VideoHeaderView extends RelativeLayout {
    /**
     * Holds the inflated layout; every method reaches the player and title through it.
     */
    private NcDetailVideoHeaderBinding binding;

    public VideoHeaderView(Context context) {
        // Delegates to the two-argument constructor, so initView runs whichever constructor is
        // used.
        this(context, null);
    }

    public VideoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates with this view as parent and attachToParent true, so the layout's views become
        // children of this RelativeLayout at once.
        binding = NcDetailVideoHeaderBinding.inflate(LayoutInflater.from(getContext()),
                this, true);
        binding.videoView.setLooping(false);
    }

    private void loadVideo(String coverUrl, String videoUrl, String title) {
        if (binding == null || binding.videoView == null) {
            return;
        }
        binding.titleView.setText(title);
        binding.videoView.setVideoInfo(coverUrl, videoUrl, "");
        binding.videoView.setRequiresWifiToast(true);
        binding.videoView.setTitleShowAtSmallScreen(false);
        // Registered on each load, so the title visibility follows the player from the first state
        // change of the new video.
        registerStatusListener();
    }

    private void registerStatusListener() {
        binding.videoView.setVideoStatusChangedListener(state -> onVideoStatusChanged(state));
    }

    /**
     * Runs on each player state change. For states 0 and 4 the title shows only when the player is
     * not fullscreen, and every other state hides it. For example, state 4 while fullscreen gives
     * GONE, and state 4 in the small view gives VISIBLE.
     */
    private void onVideoStatusChanged(int state) {
        if (binding == null || binding.titleView == null) {
            return;
        }
        // 仅在状态 0 或 4 且非全屏时显示标题
        GZVideoView videoView = getVideoView();
        // A null player counts as not fullscreen, so the title can still show for states 0 and 4.
        boolean fullScreen = videoView != null && videoView.isFullscreen();
        if (state == 0 || state == 4) {
            if (fullScreen) {
                binding.titleView.setVisibility(GONE);
            } else {
                binding.titleView.setVisibility(VISIBLE);
            }
        } else {
            binding.titleView.setVisibility(GONE);
        }
    }

    /**
     * A null bean leaves the player and title untouched.
     */
    public void bindVideoInfo(VideoDetailModel.VideoInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The bean's disclaimer is passed as the title text. Autoplay is set after loading and
        // needs both the bean's autoPlay flag and a Wi-Fi connection, so on a mobile network it
        // stays off even when the bean allows it.
        loadVideo(bean.coverUrl, bean.videoUrl, bean.disclaimer);
        // 是否允许自动播放
        setAutoPlay(bean.autoPlay && NetWorkUtil.isWifiNetwork(getContext(), false));
    }

    public GZVideoView getVideoView() {
        return binding.videoView;
    }

    /**
     * 获取视频播放状态
     */
    public boolean isPlaying() {
        // True only when the player reports state 3.
        return binding.videoView.getVideoState() == 3;
    }

    public void setActivity(Activity activity) {
        if (binding == null || binding.videoView == null) {
            return;
        }
        binding.videoView.setActivity(activity);
    }

    public void setFragment(Fragment fragment) {
        if (binding == null || binding.videoView == null) {
            return;
        }
        binding.videoView.setFragment(fragment);
    }

    public void setVideoDoneListener(OnVideoDoneListener listener) {
        // A null listener is ignored rather than clearing a listener already set on the player.
        if (binding == null || binding.videoView == null || listener == null) {
            return;
        }
        binding.videoView.setVideoDoneListener(listener);
    }

    public void setAutoPlay(boolean autoPlay) {
        if (binding == null || binding.videoView == null) {
            return;
        }
        binding.videoView.setAutoPlay(autoPlay);
    }

    public void setControlsVisible(boolean visible) {
        if (binding == null || binding.videoView == null) {
            return;
        }
        binding.videoView.setControlsShown(visible);
    }

    public boolean isFullScreen() {
        if (binding != null && binding.videoView != null) {
            return binding.videoView.isFullscreen();
        }
        // Reports false when the binding or player is missing.
        return false;
    }

    /**
     * 释放播放器资源
     */
    public void releaseVideo() {
        if (binding != null && binding.videoView != null) {
            // Skipped when no player is bound; the binding itself is kept.
            binding.videoView.release();
        }
    }
}
