/*
 * Connects the video header's playback callbacks to tracking events and full screen events. After
 * start(), each action code reported by the header either becomes a play/pause or full screen
 * click track or posts a VideoScreenEvent on the default EventBus. Play duration reports become
 * VideoPlayPeriodTrack events. Every track uses the MTIModel the view model returns at the moment
 * the event happens, not one captured when the listeners were bound.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.event.VideoScreenEvent;
import com.cylavik.nc.detail.modules.video.track.VideoFullScreenBtnClickTrack;
import com.cylavik.nc.detail.modules.video.track.VideoPlayOrPauseClickTrack;
import com.cylavik.nc.detail.modules.video.track.VideoPlayPeriodTrack;
import com.cylavik.nc.detail.modules.video.view.header.VideoHeaderView;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;

import common.core.mvvm.agent.model.MTIModel;

import org.greenrobot.eventbus.EventBus;

public class VideoHeaderHelper {

    private VideoHeaderView headerView;
    private VideoViewModel viewModel;
    private Fragment fragment;

    public VideoHeaderHelper(Fragment fragment, VideoHeaderView video, VideoViewModel viewModel) {
        this.headerView = video;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Nothing is tracked until this is called, because the listeners are only bound here.
     */
    public void start() {
        bindListeners();
    }

    /**
     * A null header leaves no listeners bound. A non-null header must return a video view, because
     * setPlayingTimeMonitorListener is called on it.
     */
    private void bindListeners() {
        if (headerView == null) {
            return;
        }
        // 监听事件
        headerView.setVideoDoneListener(this::handleVideoAction);

        headerView.getVideoView().setPlayingTimeMonitorListener((url, playPeriod) -> {
            trackPlayPeriod(url, playPeriod);
        });
    }

    /**
     * Maps action codes: 3 tracks "收起" and posts true, 4 posts false, 8 tracks "全屏", 9 and 20
     * track "播放", and 21 tracks "暂停"; any other code does nothing.
     */
    private void handleVideoAction(int action) {
        if (fragment == null) {
            return;
        }

        // The model is fetched before the action is checked, so viewModel must be non-null even
        // for actions that end up ignored.
        MTIModel model = viewModel.getMtiModel();
        // 竖屏时动作1、2不埋点
        if ((action == 2 || action == 1) && getOrientation()
                == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }

        // Action 3 tracks "收起" before passing VideoScreenEvent(true) to EventBus.post. Action 4
        // passes VideoScreenEvent(false) without tracking.
        if (action == 3) {
            //收起
            new VideoFullScreenBtnClickTrack(fragment, "收起", model).track();
            // Posted after the track call, so subscribers run after the collapse click has been
            // recorded.
            EventBus.getDefault().post(new VideoScreenEvent(true));
        } else if (action == 4) {
            EventBus.getDefault().post(new VideoScreenEvent(false));
        } else if (action == 9) {
            //视频播放
            new VideoPlayOrPauseClickTrack(fragment, "播放", model).track();
        } else if (action == 8) {
            //全屏
            new VideoFullScreenBtnClickTrack(fragment, "全屏", model).track();
        } else if (action == 20) {
            //视频播放
            new VideoPlayOrPauseClickTrack(fragment, "播放", model).track();
        } else if (action == 21) {
            //视频暂停
            new VideoPlayOrPauseClickTrack(fragment, "暂停", model).track();
        }
    }

    /**
     * Each duration callback produces one MONITOR event with the URL and period exactly as the
     * video view reported them.
     */
    private void trackPlayPeriod(String url, long playPeriod) {
        if (fragment == null) {
            return;
        }

        //视频播放时长监控
        new VideoPlayPeriodTrack(fragment, viewModel.getMtiModel(), url, playPeriod).track();
    }

    /**
     * Reads the orientation the activity requested, which can differ from how the screen is
     * actually oriented at that moment.
     */
    private int getOrientation() {
        if (fragment == null) {
            // Returns UNSPECIFIED when there is no fragment or activity, which is not portrait, so
            // actions 1 and 2 are not skipped by the portrait check.
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }

        Activity activity = fragment.getActivity();
        if (activity == null) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }

        return activity.getRequestedOrientation();
    }
}
