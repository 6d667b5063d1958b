/*
 * Switches the video view between full screen and the normal layout on a host activity.
 * enterFullscreen and exitFullscreen check their inputs and let VodViewModel do the switch on the
 * activity and binding root. They then set up the matching controller layout, title, system chrome
 * and the window's FLAG_FULLSCREEN, and report status 3 or 4 through the video view only when the
 * view model reports success. The activity is held weakly and must be given through setActivity
 * before either switch; otherwise both return false and change nothing.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.cylavik.nc.video.databinding.NcVideoVodTxBinding;
import com.cylavik.nc.video.vod.utils.VodUtils;
import com.cylavik.nc.video.vod.viewmodel.VodViewModel;

import java.lang.ref.WeakReference;

public class OrientationComponent {
    private Context context;
    // 防止内存泄漏
    private WeakReference<Activity> activityRef;

    private NcVideoVodTxBinding binding;
    private ViewCompatVideoView videoView;
    private VodViewModel viewModel;

    public OrientationComponent(Context context, NcVideoVodTxBinding binding,
                                ViewCompatVideoView videoView, VodViewModel viewModel) {
        this.context = context;
        this.binding = binding;
        this.videoView = videoView;
        this.viewModel = viewModel;

        updateControllerState();
    }

    /**
     * At construction, matches the controller layout to the view model's current full-screen flag.
     */
    private void updateControllerState() {
        if (videoView == null) return;
        if (viewModel != null && viewModel.isFullscreen()) {
            videoView.showControllerView();
        } else {
            videoView.hideControllerView();
        }
    }

    /**
     * The loading indicator is touched only in play states 1 and 5. For any other state both calls
     * around a switch do nothing; for example, state 2 leaves loading as it is.
     */
    private void setLoadingVisible(boolean loading, int state) {
        boolean shouldShow = state == 1 || state == 5;

        if (!shouldShow) {
            return;
        }

        if (videoView == null) {
            return;
        }

        if (loading) {
            videoView.showLoading();
        } else {
            videoView.hideLoading();
        }
    }

    /**
     * The title is shown only if canShowTitle allows it. The back listener is bound again so the
     * title's back action works in full screen.
     */
    private void applyLandscapeLayout() {
        if (videoView == null) {
            return;
        }

        videoView.updateTitleVisibility(true);
        videoView.showControllerView();
        videoView.bindBackListener();

        if (context != null) {
            VodUtils.setChromeVisible(
                    context,
                    videoView.hideNavigationOnLandscape,
                    videoView.hideStatusBarOnLandscape);
        }
    }

    /**
     * Only hides the title and applies the normal controller layout; no back listener is bound
     * here.
     */
    private void applyPortraitLayout() {
        if (videoView == null) {
            return;
        }

        videoView.updateTitleVisibility(false);
        videoView.hideControllerView();

        if (context != null) {
            VodUtils.setChromeHidden(
                    context,
                    videoView.hideNavigationOnPortrait,
                    videoView.hideStatusBarOnPortrait);
        }
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * The landscape layout, chrome and window flag are applied even when the view model returns
     * false; only the status 3 notification depends on success.
     */
    public boolean enterFullscreen(int state) {
        if (viewModel == null) {
            return false;
        }

        if (binding == null || binding.getRoot() == null) {
            return false;
        }

        if (activityRef == null || activityRef.get() == null) {
            return false;
        }

        setLoadingVisible(true, state);
        boolean success = viewModel.enterFullscreen(activityRef.get(), binding.getRoot());
        applyLandscapeLayout();
        // Sets the window's FLAG_FULLSCREEN after the landscape layout is applied.
        activityRef.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setLoadingVisible(false, state);

        if (videoView != null && success) {
            videoView.notifyVideoDone(3);
        }

        return success;
    }

    /**
     * The portrait layout, chrome and flag clearing run regardless of success, and status 4 is
     * sent only on success. binding is dereferenced here without a null check.
     */
    public boolean exitFullscreen(int state) {
        if (viewModel == null) {
            return false;
        }

        if (activityRef == null || activityRef.get() == null) {
            return false;
        }

        setLoadingVisible(true, state);
        boolean success = viewModel.exitFullscreen(activityRef.get(), binding.getRoot());
        applyPortraitLayout();
        activityRef.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setLoadingVisible(false, state);

        if (videoView != null && success) {
            videoView.notifyVideoDone(4);
        }

        return success;
    }
}
