/*
 * Switches the player between its normal and fullscreen layouts. The constructor shows or hides
 * the controller view depending on whether the view model already reports fullscreen.
 * enterFullScreen and exitFullScreen need setActivity to have been called, since they return false
 * without a live activity; each wraps the view model's switch in loading-indicator calls,
 * rearranges the title and controller, adjusts system bars through ActivityUtils, and on success
 * notifies the video view with 4 for enter or 3 for exit.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.cylavik.nc.video.databinding.VodTxBinding;
import com.cylavik.nc.video.vod.playback.ActivityUtils;
import com.cylavik.nc.video.vod.viewmodel.VodViewModel;

import java.lang.ref.WeakReference;

/**
 * 全屏模式管理者
 */

public class FullScreenHelper {

    /**
     * Weak so this helper does not keep the activity alive; it stays null until setActivity, and
     * both switches return false while it is null or cleared.
     */
    private WeakReference<Activity> activityRef;
    private Context context;
    private VodTxBinding binding;
    private ViewCompatVideoView videoView;
    private VodViewModel viewModel;

    public FullScreenHelper(Context context, VodTxBinding binding, ViewCompatVideoView videoView, VodViewModel viewModel) {
        this.context = context;
        this.binding = binding;
        this.videoView = videoView;
        this.viewModel = viewModel;

        refreshPlayState();
    }

    private void refreshPlayState() {
        if (videoView == null) {
            return;
        }

        if (viewModel != null && viewModel.isFullscreen()) {
            videoView.showControllerView();
        } else {
            videoView.hideControllerView();
        }
    }

    private void toggleLoading(boolean ready, int newState) {
        // Only playback states 1 and 5 affect the loading indicator; for any other state both
        // calls around a switch do nothing.
        if (newState != 1 && newState != 5) {
            return;
        }
        if (this.videoView == null) {
            return;
        }

        if (ready) {
            videoView.hideLoading();
        } else {
            videoView.showLoading();
        }
    }

    private void restoreNormalUi() {
        if (videoView == null) {
            return;
        }

        // 处理标题
        videoView.updateTitleVisibility(true);
        // 处理控制栏
        videoView.showControllerView();
        // 处理点击
        videoView.bindBackListener();
        // 设置屏幕状态
        if (context == null) {
            // Without a context the views are still restored, but the screen mode is left
            // unchanged.
            return;
        }
        // The landscape navigation and status bar flags come from the video view's own settings.
        ActivityUtils.exitFullScreen(context, videoView.hideNavigationOnLandscape, videoView.hideStatusBarOnLandscape);
    }

    private void applyFullScreenUi() {
        if (videoView == null) {
            return;
        }

        // 隐藏标题
        videoView.updateTitleVisibility(false);
        // 处理控制栏
        videoView.hideControllerView();
        // 设置屏幕状态
        if (context == null) {
            return;
        }
        // Views are rearranged before the screen mode changes; with a null context only the view
        // changes apply.
        ActivityUtils.enterFullScreen(context, videoView.hideNavigationOnLandscape, videoView.hideStatusBarOnLandscape);
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public boolean exitFullScreen(int state) {
        if (viewModel == null) {
            return false;
        }
        if (activityRef == null || binding == null || binding.getRoot() == null
                || activityRef.get() == null) {
            return false;
        }

        // ready true hides the loading view before the switch and false shows it afterwards, so
        // for state 1 or 5 the indicator ends up visible.
        toggleLoading(true, state);
        // The UI restore and flag clearing below run even when this returns false; only the
        // notification depends on the result.
        boolean exit = viewModel.exitFullscreen(activityRef.get(), binding.getRoot());
        // 恢复正常的UI布局
        restoreNormalUi();
        // 清除全屏的标志
        activityRef.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        toggleLoading(false, state);

        if (videoView != null && exit) {
            // Code 3 marks a completed exit, matching code 4 for a completed enter.
            videoView.notifyVideoDone(3);
        }

        return exit;
    }

    public boolean enterFullScreen(int state) {
        if (viewModel == null) {
            return false;
        }
        if (activityRef == null || activityRef.get() == null) {
            return false;
        }
        toggleLoading(true, state);

        // The view model performs the actual switch on the activity and root view; its result
        // decides only whether the enter notification is sent.
        boolean enter = viewModel.enterFullscreen(activityRef.get(), binding.getRoot());
        // 进入全屏模式
        applyFullScreenUi();

        toggleLoading(false, state);

        if (videoView != null && enter) {
            videoView.notifyVideoDone(4);
        }

        return enter;
    }
}
