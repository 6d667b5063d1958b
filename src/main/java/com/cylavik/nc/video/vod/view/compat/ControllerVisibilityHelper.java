/*
 * Tracks whether the player's controller bar is shown (1) or hidden (2) and runs its show and hide
 * animations on the bound views. Both the show and hide paths start animations supplied by the
 * view model, toggle the play button and notify the video view's decoration listener before
 * recording the new state. A Handler provides the auto-hide timer: scheduleHide posts a message
 * five seconds out, and on arrival the controls are hidden only if they are still shown and the
 * timer was not cancelled. A pending-show flag lets a caller defer a show until
 * showPendingControls is called.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import com.orhanobut.dialogplus.SimpleAnimationListener;
import com.cylavik.nc.video.databinding.VodTxBinding;
import com.cylavik.nc.video.vod.viewmodel.VodViewModel;

/**
 * 处理控制 定时器 显示/隐藏行为
 */

public class ControllerVisibilityHelper {
    // 控制器状态: 1-显示 2-隐藏
    private int controllerState;
    /**
     * Set true by cancelHideTimer and false by scheduleHide; the handler hides the controls only
     * while it is false.
     */
    private boolean timerCancelled;

    private Handler hideHandler;
    private SimpleAnimationListener hideListener;
    private boolean pendingShow;
    private VodTxBinding binding;
    private ViewCompatVideoView videoView;
    private VodViewModel viewModel;

    public ControllerVisibilityHelper(VodTxBinding binding, ViewCompatVideoView videoView, VodViewModel viewModel) {
        this.binding = binding;
        this.videoView = videoView;
        this.viewModel = viewModel;

        initState();
    }

    private void initState() {
        timerCancelled = false;
        // Starts hidden (2), so a timer that fires before any show hides nothing.
        controllerState = 2;
        initHandler();
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that builds this helper, so
        // hide messages run on that thread.
        hideHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Hides only when shown and not cancelled; cancelHideTimer then always runs,
                // clearing other queued messages and leaving timerCancelled true until the next
                // scheduleHide.
                if (controllerState == 1 && !timerCancelled) {
                    timerCancelled = false;
                    hideControls();
                }
                cancelHideTimer();
            }
        };
    }

    /**
     * 播放控制条隐藏监听
     */
    private SimpleAnimationListener getHideListener() {
        // Created once and reused for every hide animation; the controller is set to GONE only
        // when the animation ends, so the bar stays in layout while it animates out.
        if (hideListener == null) {
            hideListener = new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // 隐藏标题
                    if (videoView != null) {
                        videoView.updateTitleVisibility(false);
                    }
                    binding.controller.setVisibility(View.GONE);
                }
            };
        }
        return hideListener;
    }

    /**
     * 设置控制器显示状态
     *
     * @param visible 显示状态
     */
    public void setShownState(boolean visible) {
        // 设置控制状态
        controllerState = visible ? 1 : 2;
    }

    /**
     * 获取播放控制条的状态
     *
     * @return 状态
     */
    public int getControllerState() {
        return this.controllerState;
    }

    /**
     * 显示播放控制条
     *
     * @param state 播放状态
     */
    public void show(int state) {
        showControlsAnimated(state, true);
    }

    /**
     * 显示播放控制条
     *
     * @param state   播放状态
     * @param animate 是否展现动画
     */
    public void showControlsAnimated(int state, boolean animate) {
        // 处理动画
        if (videoView == null) {
            return;
        }
        // The play button is made visible only for states 2 and 3; for other states it is left as
        // it was.
        if (state == 2 || state == 3) {
            videoView.setPlayButtonVisibility(true);
        }

        if (binding != null && viewModel != null) {
            videoView.setControllerVisibility(true);
            // 显示控制条
            binding.controller.startAnimation(viewModel.getControllerShowAnimation());
            // 显示标题
            if (animate) {
                // With animate false, as from showPendingControls, the title is neither updated
                // nor animated; when animate is true, its animation runs only if
                // updateTitleVisibility returns true.
                if (videoView.updateTitleVisibility(true)) {
                    binding.title.startAnimation(viewModel.getTitleShowAnimation());
                }
            }
        }

        // 显示其他控件
        if (videoView.decorationListener != null) {
            videoView.decorationListener.onDecorationShow();
        }

        // 设置控制器状态
        controllerState = 1;
    }

    public void hideControls() {
        if (videoView == null) {
            return;
        }

        // Unlike show, hiding always hides the play button whatever the playback state.
        videoView.setPlayButtonVisibility(false);

        if (binding != null && viewModel != null) {
            // 隐藏标题
            if (videoView.canShowTitle()) {
                // The title animation runs only if canShowTitle returns true, while the controller
                // hide animation below always starts.
                binding.title.startAnimation(viewModel.getTitleHideAnimation());
            }
            // 隐藏控制栏
            binding.controller.startAnimation(viewModel.getControllerHideAnimation(getHideListener()));
        }

        // 通知其他UI元素配合变更
        if (videoView.decorationListener != null) {
            videoView.decorationListener.onDecorationHide();
        }

        // 设置控制器状态
        controllerState = 2;
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    public void showPendingControls(int state) {
        if (pendingShow) {
            pendingShow = false;
            // The flag is cleared first, so each setPendingShow(true) yields at most one deferred
            // show, always without the title animation.
            showControlsAnimated(state, false);
        }
    }

    /**
     * 取消播放控制条隐藏定时器
     */
    public void cancelHideTimer() {
        if (hideHandler != null) {
            timerCancelled = true;
            // Passing null removes every callback and message on this handler, not only the hide
            // message.
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    public void scheduleHide() {
        if (hideHandler != null) {
            timerCancelled = false;
            // Each call queues another message without clearing earlier ones; resetHideTimer
            // cancels first so only one five-second countdown is pending.
            hideHandler.sendEmptyMessageDelayed(0, 5000L);
        }
    }

    public void resetHideTimer() {
        cancelHideTimer();
        scheduleHide();
    }

    /**
     * Stops the auto-hide timer and cancels the view model's animations; it neither calls
     * hideControls nor changes controllerState.
     */
    public void hideNow() {
        cancelHideTimer();
        if (viewModel != null) {
            viewModel.cancelAnimations();
        }
    }

    public void hideImmediately() {
        hideNow();
    }
}
