/*
 * Adds system-bar handling to the video view. The decoration and video-done listeners set on it
 * are wrapped in proxies that first change the host activity's status bar or system bars and then
 * pass the call to the caller's listener. The bar changes are skipped while the activity is
 * missing or finishing, and decoration changes also require full-screen mode. init extends the
 * base setup by placing the title below the status bar.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.video.vod.contract.OnDecorationListener;
import com.cylavik.nc.video.vod.contract.OnVideoDoneListener;
import com.cylavik.nc.video.vod.utils.SystemBarCompat;

import common.core.utils.SystemBarUtils;

/**
 * SystemBarCompatVideoView:状态栏模式切换
 */

public abstract class SystemBarCompatVideoView extends ViewCompatVideoView {

    private SystemBarCompat systemBarCompat;

    public SystemBarCompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        adjustTitleMargin();
    }

    /**
     * Created on first use by a decoration proxy and reused afterwards.
     */
    private SystemBarCompat getSystemBarCompat() {
        if (systemBarCompat == null) {
            systemBarCompat = new SystemBarCompat();
        }

        return systemBarCompat;
    }

    // 标题栏顶部按状态栏高度留出间距
    private void adjustTitleMargin() {
        if (binding == null || binding.title == null) {
            return;
        }
        RelativeLayout layout = binding.title.getTitleLayout();
        if (layout == null) {
            return;
        }
        // The cast requires the title layout's parameters to be FrameLayout.LayoutParams or a
        // subclass; any other type throws ClassCastException.
        FrameLayout.LayoutParams lp = (LayoutParams) layout.getLayoutParams();
        if (lp != null) {
            // Example: a 72 px status bar and a dpToPx(10) of 30 px at 3x density give a top
            // margin of 42 px.
            lp.topMargin = SystemBarUtils.getStatusBarHeight(getContext()) - DisplayUtil.dpToPx(10.0F);
            layout.setLayoutParams(lp);
        }
    }

    @Override
    public void setDecorationListener(OnDecorationListener listener) {
        // The proxy is installed even for a null listener, so after this call decorationListener
        // is never null and the bar switching still runs. ControllerComponent reaches the proxy
        // through videoView.decorationListener.
        super.setDecorationListener(new ProxyDecorationListener(listener));
    }

    @Override
    public void setVideoDoneListener(OnVideoDoneListener listener) {
        // The done listener is likewise always a proxy after this setter, so notifyVideoDone
        // always reaches the bar handling.
        super.setVideoDoneListener(new ProxyVideoDoneListener(listener));
    }

    /**
     * Reads the activity field that release() clears, so after release the proxies stop touching
     * the bars and only call their delegates.
     */
    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing();
    }

    private boolean isViewFullscreen() {
        return viewModel != null && viewModel.isFullscreen();
    }

    public class ProxyVideoDoneListener implements OnVideoDoneListener {
        private final OnVideoDoneListener delegate;

        public ProxyVideoDoneListener(OnVideoDoneListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onVideoDone(int status) {
            if (isActivityAlive()) {
                // Codes 3 and 4 are the ones OrientationComponent sends after a successful
                // full-screen enter and exit; they set the status bar mode with opposite first
                // arguments. Other codes pass straight through to the delegate.
                if (status == 3) {
                    SystemBarUtils.setStatusBarMode(activity, false, true);
                } else if (status == 4) {
                    SystemBarUtils.setStatusBarMode(activity, true, true);
                }
            }

            if (delegate != null) {
                delegate.onVideoDone(status);
            }
        }
    }

    // 默认系统栏切换支持
    public class ProxyDecorationListener implements OnDecorationListener {
        private final OnDecorationListener delegate;

        public ProxyDecorationListener(OnDecorationListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onDecorationShow() {
            // In the normal layout only the delegate is called; the bars are left alone.
            if (isActivityAlive() && isViewFullscreen()) {
                getSystemBarCompat().setSystemBarVisible(activity, true);
            }

            if (delegate != null) {
                delegate.onDecorationShow();
            }
        }

        @Override
        public void onDecorationHide() {
            if (isActivityAlive() && isViewFullscreen()) {
                getSystemBarCompat().setSystemBarVisible(activity, false);
            }

            if (delegate != null) {
                delegate.onDecorationHide();
            }
        }
    }
}
