/*
 * Builds the video view's UI on top of the player and config layers. It inflates the layout
 * binding into itself and owns a VodViewModel. After init, a ControllerComponent drives the
 * overlay and an OrientationComponent drives full screen, and both share the same binding and view
 * model. Cover, play-button, screen-toggle and back clicks, as well as seek-bar changes, are
 * routed to this view's own listener methods. init must run before the toggle, full-screen and
 * setActivity paths do anything, because they check the components for null.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.databinding.NcVideoVodTxBinding;
import com.cylavik.nc.video.vod.utils.NetworkObserver;
import com.cylavik.nc.video.vod.viewmodel.VodViewModel;

import common.core.utils.ToastUtil;

/**
 * ViewCompatVideoView:各种操作的View
 */

public abstract class ViewCompatVideoView extends ConfigCompatVideoView implements View.OnClickListener, SeekBar
        .OnSeekBarChangeListener {
    protected VodViewModel viewModel;
    protected NcVideoVodTxBinding binding;

    protected ControllerComponent controllerComponent;
    protected OrientationComponent orientationComponent;

    protected NetworkObserver networkObserver;
    protected GestureDetector gestureDetector;

    /**
     * The binding is attached to this view at construction, so it is in place before init, and
     * full screen starts off.
     */
    public ViewCompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NcVideoVodTxBinding.inflate(LayoutInflater.from(context), this, true);
        viewModel = new VodViewModel(context);
        viewModel.setFullscreen(false);
    }

    @Override
    protected void init(Context context) {
        // Order matters: super.init resets the play state, setupPlayer must precede any player
        // call, and the components must exist before the listeners call into them.
        super.init(context);
        setupPlayer(context, binding.player);
        updateControllerMode();
        initComponents();
        initListeners();
    }

    private void updateControllerMode() {
        if (viewModel.isFullscreen()) {
            showControllerView();
        } else {
            hideControllerView();
        }
    }

    private void initComponents() {
        controllerComponent = new ControllerComponent(binding, this, viewModel);
        orientationComponent = new OrientationComponent(getContext(), binding, this, viewModel);
    }

    private void initListeners() {
        if (binding == null) {
            return;
        }

        binding.cover.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.controller.setScreenToggleListener(this);

        // OrientationComponent calls bindBackListener again on entering landscape.
        bindBackListener();

        binding.controller.setSeekBarChangedListener(this);
    }

    /**
     * Only the touch listener is attached to the cover; the detector is just kept in
     * gestureDetector.
     */
    protected void setGestureListeners(OnTouchListener touchListener, GestureDetector.SimpleOnGestureListener gestureListener) {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        binding.cover.setOnTouchListener(touchListener);
    }

    protected <V extends View> void setViewVisible(V view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setTitleVisibility(boolean visible) {
        if (binding == null) {
            return;
        }
        setViewVisible(binding.title, visible);
    }

    protected void setControllerVisibility(boolean visible) {
        if (binding == null) {
            return;
        }
        setViewVisible(binding.controller, visible);
    }

    protected void setPlayButtonVisibility(boolean visible) {
        if (binding == null) {
            return;
        }
        setViewVisible(binding.ivPlay, visible);
    }

    protected void showWifiToast() {
        if (requiresWifiToast) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_video_wifi_toast));
        }
    }

    // title在设置了小屏可见或全屏时显示
    public boolean canShowTitle() {
        // Example: with titleShowAtSmallScreen false and no full screen this returns false, so
        // updateTitleVisibility(true) hides the title.
        return titleShowAtSmallScreen || (viewModel != null && viewModel.isFullscreen());
    }

    /**
     * Returns whether the title ended up visible, which is true only when canShowTitle() and the
     * argument are both true; a false argument always hides it. ControllerComponent uses the
     * result to decide whether to animate the title.
     */
    public boolean updateTitleVisibility(boolean toBeCurtained) {
        boolean shown = canShowTitle() && toBeCurtained;
        setTitleVisibility(shown);
        return shown;
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text in place.
        if (binding != null && !TextUtils.isEmpty(title)) {
            binding.title.setTitle(title);
        }
    }

    // 标题栏添加返回功能
    public void bindBackListener() {
        binding.title.setOnBackListener(this);
    }

    public void setCover(String coverURL) {
        if (binding == null) {
            return;
        }

        // An empty URL shows a transparent colour resource, which clears any previous cover.
        if (TextUtils.isEmpty(coverURL)) {
            binding.cover.setImageResource(R.color.nc_core_color_00000000);
        } else {
            binding.cover.setImageURI(Uri.parse(coverURL));
        }
    }

    public void setCover(Bitmap bitmap) {
        if (binding == null) {
            return;
        }
        // A null or recycled bitmap is ignored and the previous cover stays.
        if (bitmap != null && !bitmap.isRecycled()) {
            binding.cover.setImageBitmap(bitmap);
        }
    }

    /**
     * Immediate counterpart of ControllerComponent's show and hide: it sets visibility without
     * animation, syncs the component's state and notifies the decoration listener.
     */
    public void setControlsShown(boolean shown) {
        setControllerVisibility(shown);
        if (controllerComponent != null) {
            controllerComponent.setState(shown);
        }

        if (shown) {
            notifyDecorationShow();
        } else {
            notifyDecorationHide();
        }
    }

    protected void updateDuration(int duration) {
        if (binding != null && binding.controller != null) {
            binding.controller.setPlayDuration(duration);
        }
    }

    protected void updateProgress(int progress) {
        if (binding != null && binding.controller != null) {
            binding.controller.setPlayProgress(progress);
        }
    }

    protected void updatePlayButton(boolean play) {
        if (binding == null) {
            return;
        }

        // true shows the play drawable, false the pause drawable.
        if (play) {
            binding.ivPlay.setImageResource(R.drawable.nc_video_selector_play);
        } else {
            binding.ivPlay.setImageResource(R.drawable.nc_video_selector_pause);
        }
    }

    // 隐藏loading view
    protected void hideLoading() {
        if (binding == null || binding.loading == null) {
            return;
        }

        binding.loading.stopLoadingAnimation();
    }

    // 显示loading view
    protected void showLoading() {
        if (binding != null && binding.loading != null) {
            binding.loading.showLoading();
        }
    }

    protected void showError(View.OnClickListener clickListener) {
        if (binding != null && binding.loading != null) {
            binding.loading.showError(ResourceUtil.getString(R.string.nc_video_error), clickListener);
        }
    }

    /**
     * Switches the controller to its full-screen layout only; visibility is not changed.
     */
    protected void showControllerView() {
        if (binding != null && binding.controller != null) {
            binding.controller.applyFullScreenLayout();
        }
    }

    protected void hideControllerView() {
        if (binding != null && binding.controller != null) {
            binding.controller.applyNormalLayout();
        }
    }

    /**
     * Taps are ignored in play states 0, 4 and 10. Otherwise the timer and animations are stopped
     * first, and then the overlay flips. If hidden (2), it is shown and auto-hide is re-armed
     * unless the play state is 3; if shown (1), it is hidden. Example: playing (state 2) with the
     * controls hidden calls showControls(2), which shows the play button and controller and hides
     * them again after 5 s.
     */
    protected void togglePlayback() {
        if (controllerComponent == null) {
            return;
        }

        switch (playState) {
            case 0:
            case 4:
            case 10:
                return;
            default:
                break;
        }

        controllerComponent.stopPlayback();
        int cs = controllerComponent.getState();

        if (cs == 2) {
            controllerComponent.showControls(playState);
            if (playState != 3) {
                controllerComponent.resumeAutoHide();
            }
        } else if (cs == 1) {
            controllerComponent.hideControls();
        }
    }

    // 视频是否全屏
    public boolean isFullscreen() {
        return viewModel != null && viewModel.isFullscreen();
    }

    /**
     * Returns true whenever the view is in full screen, even if orientationComponent is null or
     * the exit fails.
     */
    public boolean onBackPressed() {
        if (isFullscreen()) {
            if (orientationComponent != null) {
                orientationComponent.exitFullscreen(playState);
            }

            return true;
        }

        return false;
    }

    /**
     * Status 8 is sent after every exit started here, whatever the result, on top of the 4 that
     * OrientationComponent sends on success.
     */
    public void toggleFullscreen() {
        if (orientationComponent == null) {
            return;
        }
        if (isFullscreen()) {
            orientationComponent.exitFullscreen(playState);
            notifyVideoDone(8);
        } else {
            orientationComponent.enterFullscreen(playState);
        }
    }

    // 确保传递的activity不为null，否则会影响屏幕旋转
    @Override
    public void setActivity(Activity activity) {
        // If this runs before init, orientationComponent is still null and only the field is set,
        // so full screen fails until setActivity is called again.
        super.setActivity(activity);
        if (orientationComponent != null) {
            orientationComponent.setActivity(activity);
        }
    }

    // 设置视频信息，并更新标题和封面
    @Override
    public void setVideoInfo(String coverUrl, String videoUrl, String title) {
        super.setVideoInfo(coverUrl, videoUrl, title);
        setTitle(title);
        setCover(coverUrl);
    }

    // 如果有使用ViewCompatVideoView实现，并且其子类未重写#release方法，一定要在它的#release方法中调用#super.release()
    @Override
    public void release() {
        // The super chain releases the player and then clears the activity and fragment.
        super.release();
        if (binding != null) {
            View playerView = binding.player;
        }
    }
}
