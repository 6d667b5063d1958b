/*
 * Holds the configuration shared by the video view stack: the video, cover and title strings, the
 * host activity and fragment, four optional listeners, and flags that subclasses read when laying
 * out full screen, showing the title and warning about Wi-Fi. Subclasses report events through the
 * notify helpers, and each helper does nothing while its listener is null, so callers need no
 * checks. release() passes the call to the player layer first and then drops the activity and
 * fragment references.
 */
package com.cylavik.nc.video.vod.view.compat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.video.vod.contract.OnDecorationListener;
import com.cylavik.nc.video.vod.contract.OnVideoDoneListener;
import com.cylavik.nc.video.vod.contract.OnVideoStatusChangedListener;
import com.cylavik.nc.video.vod.contract.OnVideoTouchListener;

/**
 * 配置内容Compat ConfigCompatVideoView:配置内容
 */

public abstract class ConfigCompatVideoView extends PlayerCompatVideoView {

    protected String videoUrl;
    protected String coverUrl;
    protected String title;
    protected Activity activity;
    protected Fragment fragment;
    protected OnDecorationListener decorationListener;
    protected OnVideoDoneListener doneListener;
    protected OnVideoTouchListener touchListener;
    protected OnVideoStatusChangedListener statusChangedListener;

    /**
     * Landscape defaults hide both the status bar and navigation; OrientationComponent passes
     * these two flags to VodUtils.setChromeVisible when it enters full screen.
     */
    protected boolean hideStatusBarOnLandscape = true;
    protected boolean hideNavigationOnLandscape = true;

    /**
     * Portrait defaults keep both bars; OrientationComponent passes them to
     * VodUtils.setChromeHidden when it leaves full screen.
     */
    protected boolean hideStatusBarOnPortrait = false;
    protected boolean hideNavigationOnPortrait = false;

    /**
     * Read by canShowTitle in ViewCompatVideoView: while false, the title can appear only in full
     * screen.
     */
    protected boolean titleShowAtSmallScreen = false;
    /**
     * While false, showWifiToast in ViewCompatVideoView shows nothing.
     */
    protected boolean requiresWifiToast = true;

    public ConfigCompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cover comes first, then the video URL. The values are only stored here; the
     * ViewCompatVideoView override also pushes the title and cover into the views.
     */
    public void setVideoInfo(String coverURL, String videoUrl, String title) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverURL;
        this.title = title;
    }

    // 确保传递的activity不为null，否则会影响屏幕旋转
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 设置title在小屏的时候是否可见
     */
    public void setTitleShowAtSmallScreen(boolean titleShowAtSmallScreen) {
        this.titleShowAtSmallScreen = titleShowAtSmallScreen;
    }

    public void setRequiresWifiToast(boolean requiresWifiToast) {
        this.requiresWifiToast = requiresWifiToast;
    }

    public void setDecorationListener(OnDecorationListener decorationListener) {
        this.decorationListener = decorationListener;
    }

    public void setVideoDoneListener(OnVideoDoneListener listener) {
        this.doneListener = listener;
    }

    public void setVideoTouchListener(OnVideoTouchListener listener) {
        this.touchListener = listener;
    }

    public void setVideoStatusChangedListener(OnVideoStatusChangedListener listener) {
        this.statusChangedListener = listener;
    }

    /**
     * The shown code sends 3 and 4 after a successful full-screen enter or exit
     * (OrientationComponent), and 8 after an exit started by toggleFullscreen.
     */
    protected void notifyVideoDone(int status) {
        if (doneListener != null) {
            doneListener.onVideoDone(status);
        }
    }

    protected void notifyVideoTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onVideoTouch(event);
        }
    }

    protected void notifyStatusChanged(int status) {
        if (statusChangedListener != null) {
            statusChangedListener.onVideoStatusChanged(status);
        }
    }

    protected void notifyDecorationShow() {
        if (decorationListener != null) {
            decorationListener.onDecorationShow();
        }
    }

    protected void notifyDecorationHide() {
        if (decorationListener != null) {
            decorationListener.onDecorationHide();
        }
    }

    // 真释放，包含各种引用的释放
    // 如果有使用ConfigCompatVideoView实现，并且其子类未重写
    // #release方法，一定要在它的#release方法中调用#super.release()
    @Override
    public void release() {
        super.release();
        activity = null;
        fragment = null;
    }
}
