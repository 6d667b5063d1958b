/*
 * Shows and hides the player's controller overlay (controller bar, title and play button) with
 * view-model animations, and hides it again automatically after five seconds. state is 1 while the
 * controls are shown and 2 while they are hidden; it starts at 2 and is set when a hide starts,
 * not when its animation ends. The auto-hide is a Handler message: resumeAutoHide posts it,
 * suspendAutoHide cancels it, and each delivery disarms the timer, so resumeAutoHide must be
 * called again for the next cycle. The video view's decoration listener hears every show and hide.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import com.cylavik.nc.video.databinding.NcVideoVodTxBinding;
import com.cylavik.nc.video.vod.viewmodel.VodViewModel;
import com.orhanobut.dialogplus.SimpleAnimationListener;

public class ControllerComponent {
    private int state;

    private boolean pendingShow;
    private boolean hideSuspended;

    private Handler hideHandler;
    private SimpleAnimationListener hideAnimationListener;

    private NcVideoVodTxBinding binding;
    private ViewCompatVideoView videoView;
    private VodViewModel viewModel;

    public ControllerComponent(NcVideoVodTxBinding binding, ViewCompatVideoView videoView, VodViewModel viewModel) {
        this.binding = binding;
        this.videoView = videoView;
        this.viewModel = viewModel;

        initState();
    }

    private void initState() {
        hideSuspended = false;
        state = 2;

        initHandler();
    }

    private void initHandler() {
        // On delivery, the controls are hidden only if they are still shown and auto-hide was not
        // suspended. Queued messages are then removed and hideSuspended becomes true, so one
        // resume yields at most one hide.
        hideHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (state == 1 && !hideSuspended) {
                    hideSuspended = false;
                    hideControls();
                }

                suspendAutoHide();
            }
        };
    }

    /**
     * Created on first use and reused for every hide. When the animation ends it hides the title
     * and sets the controller to GONE, so the controller stays visible while it animates out.
     */
    private SimpleAnimationListener getHideAnimationListener() {
        if (hideAnimationListener == null) {
            hideAnimationListener = new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (videoView != null) {
                        videoView.updateTitleVisibility(false);
                    }
                    binding.controller.setVisibility(View.GONE);
                }
            };
        }

        return hideAnimationListener;
    }

    /**
     * Changes only the flag; no views or listeners are touched. Used where visibility was already
     * set directly.
     */
    public void setState(boolean show) {
        state = show ? 1 : 2;
    }

    public int getState() {
        return state;
    }

    public void showControls(int currState) {
        showControlsAnimated(currState, true);
    }

    /**
     * animated affects only the title animation; the controller animation always runs. The play
     * button is made visible only for play states 2 and 3, and for other states its visibility is
     * left as it is. The title animates only when updateTitleVisibility(true) actually showed the
     * title.
     */
    public void showControlsAnimated(int currState, boolean animated) {
        if (videoView == null) {
            return;
        }

        if (currState == 2 || currState == 3) {
            videoView.setPlayButtonVisibility(true);
        }

        if (binding != null && viewModel != null) {
            videoView.setControllerVisibility(true);
            binding.controller.startAnimation(viewModel.getControllerShowAnimation());
            if (animated && videoView.updateTitleVisibility(true)) {
                binding.title.startAnimation(viewModel.getTitleShowAnimation());
            }
        }

        if (videoView.decorationListener != null) {
            videoView.decorationListener.onDecorationShow();
        }

        state = 1;
    }

    public void hideControls() {
        if (videoView == null) {
            return;
        }

        videoView.setPlayButtonVisibility(false);

        if (binding != null && viewModel != null) {
            if (videoView.canShowTitle()) {
                binding.title.startAnimation(viewModel.getTitleHideAnimation());
            }
            binding.controller.startAnimation(viewModel.getControllerHideAnimation(getHideAnimationListener()));
        }

        if (videoView.decorationListener != null) {
            videoView.decorationListener.onDecorationHide();
        }

        state = 2;
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    /**
     * One-shot: the flag is cleared before showing, so a second call does nothing until
     * setPendingShow(true) runs again. The title appears without its animation.
     */
    public void showPendingControls(int currState) {
        if (pendingShow) {
            pendingShow = false;
            showControlsAnimated(currState, false);
        }
    }

    public void suspendAutoHide() {
        if (hideHandler != null) {
            hideSuspended = true;
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Posts message 0 after 5000 ms. For example, controls shown at t=0 with no further touch are
     * hidden at t=5 s, unless suspendAutoHide or restartAutoHide runs in between.
     */
    public void resumeAutoHide() {
        if (hideHandler != null) {
            hideSuspended = false;
            hideHandler.sendEmptyMessageDelayed(0, 5000L);
        }
    }

    /**
     * Clearing first leaves at most one pending hide message and starts the five-second count
     * again.
     */
    public void restartAutoHide() {
        suspendAutoHide();
        resumeAutoHide();
    }

    /**
     * Stops the timer and any running controller animations without changing state or visibility.
     */
    public void stopPlayback() {
        suspendAutoHide();
        if (viewModel != null) {
            viewModel.cancelAnimations();
        }
    }

    public void finish() {
        stopPlayback();
    }
}
