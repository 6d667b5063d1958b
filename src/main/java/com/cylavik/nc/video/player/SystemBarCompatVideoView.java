/*
 * Adjusts system bars around full-screen playback on top of NCVideoView. After the base init, the
 * title bar is pushed down by the status-bar height less 10dp. The done and decoration listeners
 * passed in are wrapped, so that system-bar updates run before the caller's listener. The
 * SystemBarCompat is created on first use; decoration changes apply it only with a live activity
 * in full screen.
 */
package com.cylavik.nc.video.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.video.contract.VideoDoneListener;
import com.cylavik.nc.video.sdk.SystemBarCompat;
import com.cylavik.nc.video.widget.PlayerTitleView;

import common.core.utils.SystemBarUtils;

/**
 * 继承自NCVideoView，在全屏播放时处理系统栏的显示
 */

public class SystemBarCompatVideoView extends NCVideoView {

    /**
     * Created on first use by getSystemBarCompat.
     */
    private SystemBarCompat systemBarCompat;

    public SystemBarCompatVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SystemBarCompatVideoView(Context context) {
        super(context);
    }

    public SystemBarCompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemBarCompat getSystemBarCompat() {
        if (systemBarCompat == null) {
            systemBarCompat = new SystemBarCompat();
        }
        return systemBarCompat;
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs after the base init, so the title view it adjusts already exists.
        bindViews();
    }

    private void bindViews() {
        // 标题栏顶部留出状态栏的高度
        PlayerTitleView titleView = getTitleView();
        if (titleView != null) {
            RelativeLayout titleLayout = titleView.getTitleLayout();
            if (titleLayout != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
                if (params != null) {
                    // Example: with a 72px status bar and dip2px(10) giving 30px, the top margin
                    // becomes 42px.
                    params.topMargin = SystemBarUtils.getStatusBarHeight(getContext()) - ResourceUtils.dip2px(10.0F);
                    titleLayout.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * 设置播放结束后的监听事件,包装一层
     */
    @Override
    public void setVideoDoneListener(VideoDoneListener doneListener) {
        // A null listener is still wrapped, so the system-bar updates run even without a caller
        // listener.
        super.setVideoDoneListener(wrapVideoDoneListener(doneListener));
    }

    /**
     * 设置对窗口装饰view的状态改变监听事件，包装一层
     */
    @Override
    public void setDecorationListener(VideoDecorationListener listener) {
        super.setDecorationListener(wrapDecorationListener(listener));
    }

    private VideoDecorationListener wrapDecorationListener(final VideoDecorationListener originListener) {
        return new VideoDecorationListener() {
            @Override
            public void onDecorationShown() {
                Activity activity = getActivity();
                // Bars change only for a live activity in full screen; the original listener is
                // called either way.
                if (activity != null && !activity.isFinishing() && isFullScreenOrientation()) {
                    getSystemBarCompat().apply(activity, true);
                }
                if (originListener != null) {
                    originListener.onDecorationShown();
                }
            }

            @Override
            public void onDecorationHidden() {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing() && isFullScreenOrientation()) {
                    getSystemBarCompat().apply(activity, false);
                }
                if (originListener != null) {
                    originListener.onDecorationHidden();
                }
            }
        };
    }

    private VideoDoneListener wrapVideoDoneListener(final VideoDoneListener originListener) {
        return state -> {
            Activity activity = getActivity();
            // State 3 calls updateSystemBar(activity, false, true), state 4 calls it with true,
            // true, and other states are only forwarded.
            if (state == 3) {
                SystemBarUtils.updateSystemBar(activity, false, true);
            } else if (state == 4) {
                SystemBarUtils.updateSystemBar(activity, true, true);
            }
            if (originListener != null) {
                originListener.onVideoDone(state);
            }
        };
    }
}
