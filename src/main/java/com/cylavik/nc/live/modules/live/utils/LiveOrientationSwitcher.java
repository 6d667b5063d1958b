/*
 * Lays out the live video for portrait or landscape scenes and switches the hosting activity
 * between portrait and full-screen landscape. applySceneLayout picks the layout from the model's
 * sceneType and sizes the container to a 16:9 box under a top offset when sceneType is 2.
 * setOrientation hands the window change to OrientationHelper, then updates the overlay layers
 * only if the helper reported a switch. It then posts a ScreenToggleEvent, 2 for landscape and 1
 * for portrait. Activity and fragment are held weakly, so every use re-reads them and bails out
 * when they are gone.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.live.databinding.NcLiveFragmentLiveBinding;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.orientation.OrientationClickTrack;
import com.cylavik.nc.video.live.tx.view.GZLiveVideoView;
import com.cylavik.nc.video.vod.utils.OrientationHelper;

import common.core.utils.SystemBarUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 横竖屏逻辑
 */
public class LiveOrientationSwitcher {

    private NcLiveFragmentLiveBinding binding;
    /**
     * Weak references let the switcher outlive a destroyed activity or fragment without keeping it
     * in memory. getActivity and getFragment return null once the target is collected.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;
    private OrientationHelper orientationHelper;

    public LiveOrientationSwitcher(Activity activity, Fragment fragment, NcLiveFragmentLiveBinding binding) {
        this.binding = binding;
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        this.orientationHelper = new OrientationHelper();
        // Needs binding assigned first, because the listener is set on binding.screenModeIcon.
        this.bindToggleClick();
    }

    private void bindToggleClick() {
        if (binding == null) {
            return;
        }
        binding.screenModeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                Fragment fragment = getFragment();
                if (fragment != null) {
                    new OrientationClickTrack(fragment).commit();
                }
                // The icon only ever requests landscape; returning to portrait needs another
                // setOrientation call.
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }

    /**
     * 横竖屏适配逻辑
     */
    public void applySceneLayout(LiveModel model) {
        // A null model counts as portrait. The flag is computed before the binding check but only
        // used after it.
        boolean landscape = model != null && model.sceneType == 2;
        if (binding == null) {
            return;
        }
        // ADJUST fits the stream inside the 16:9 box for landscape scenes, while FULL_FILL fills
        // the whole area for portrait ones.
        binding.liveVideoView.setPlayingRenderMode(landscape ? GZLiveVideoView.RenderMode.ADJUST : GZLiveVideoView.RenderMode.FULL_FILL);
        if (landscape) {
            binding.screenModeIcon.setVisibility(View.VISIBLE);
            // Example: a 1080 px wide screen gives 1080 / 1.7778, truncated to 607 px.
            int height = calcHeightByRatio(16f / 9f);
            // Puts the box 72 dp below the bottom of the status bar.
            int topMargin = DisplayUtil.dpToPx(72) + SystemBarUtils.getStatusBarHeight(binding.liveContainer.getContext());
            setViewLayout(binding.liveContainer, ViewGroup.LayoutParams.MATCH_PARENT, height, topMargin);
            setViewLayout(binding.screenModeContainer, ViewGroup.LayoutParams.MATCH_PARENT, height, topMargin);
        } else {
            binding.screenModeContainer.setVisibility(View.GONE);
            binding.screenModeIcon.setVisibility(View.GONE);
            // The portrait layout drops the top margin to 0 and lets the container fill its
            // parent.
            setViewLayout(binding.liveContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
    }

    /**
     * A null binding throws NullPointerException, unlike a missing or finishing activity, which
     * just returns.
     */
    public void setOrientation(int orientation) throws NullPointerException {
        if (binding == null) {
            throw new NullPointerException("liveBinding is null");
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int currentStatus = activity.getRequestedOrientation();
        // Comparing with the requested orientation makes a repeated call with the same value a
        // no-op, so no duplicate ScreenToggleEvent is posted.
        if (orientation == currentStatus) {
            return;
        }
        // Any orientation other than landscape or portrait leaves isScreenToggle false, so nothing
        // changes and no event is posted.
        int toggleNumber = 0;
        boolean isScreenToggle = false;
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
            isScreenToggle = orientationHelper.enterFullScreen(activity, binding.rootLayout);
            toggleNumber = 2;
            updateLandscapeViews(isScreenToggle, true);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏
            isScreenToggle = orientationHelper.exitFullScreen(activity, binding.rootLayout);
            toggleNumber = 1;
            updateLandscapeViews(isScreenToggle, false);
        }
        // Subscribers are only told when OrientationHelper actually changed the window.
        if (isScreenToggle) {
            EventBus.getDefault().post(new ScreenToggleEvent(toggleNumber));
        }
    }

    /**
     * isFullScreen true hides the icon and the top and bottom layers and stretches the container
     * over its parent. False shows them again and restores the same 16:9 box and top offset that
     * applySceneLayout uses.
     */
    private void updateLandscapeViews(boolean isScreenToggle, boolean isFullScreen) {
        if (isScreenToggle && binding != null) {
            binding.screenModeIcon.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
            binding.liveLayerTop.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
            binding.liveLayerBottom.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);

            if (isFullScreen) {
                setViewLayout(binding.liveContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 0);
            } else {
                int height = calcHeightByRatio(16f / 9f);
                int topMargin = DisplayUtil.dpToPx(72) + SystemBarUtils.getStatusBarHeight(binding.liveContainer.getContext());
                setViewLayout(binding.liveContainer, ViewGroup.LayoutParams.MATCH_PARENT, height, topMargin);
            }
        }
    }

    private Activity getActivity() {
        return activityRef != null && activityRef.get() != null ? activityRef.get() : null;
    }

    private Fragment getFragment() {
        return fragmentRef != null && fragmentRef.get() != null ? fragmentRef.get() : null;
    }

    private void setViewLayout(@Nullable View view, int width, int height, int marginTop) {
        if (view == null) {
            return;
        }
        // The cast requires FrameLayout.LayoutParams; any other params type throws
        // ClassCastException. With null params the view is left untouched.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.topMargin = marginTop;
            view.setLayoutParams(layoutParams);
        }
    }

    private int calcHeightByRatio(float ratio) {
        // The cast truncates toward zero, so the height can be up to one pixel short of the exact
        // ratio.
        return (int) (DisplayUtil.getScreenWidth() / ratio);
    }
}
