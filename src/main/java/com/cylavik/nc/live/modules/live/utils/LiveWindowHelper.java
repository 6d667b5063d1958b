/*
 * Moves the live GZLiveVideoView between its page container and a small draggable floating window
 * shown through the FloatWindowManager singleton. openFloatWindow lazily inflates the window
 * layout, moves the video from its page parent into the window's live_container and shows it.
 * Closing empties that container, and the listener registered in the constructor moves the video
 * back and flushes the duration tracker on state changes. setVideoView must be called before
 * opening, or no video can be attached and opening fails. release closes and dismisses the window
 * and drops every view reference.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.floating.FloatConfig;
import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.floating.contract.FloatingWindowListener;
import com.cylavik.nc.live.R;
import com.cylavik.nc.video.live.tx.view.GZLiveVideoView;

import tech.cylavik.component.log.GLog;

/**
 * 直播浮窗帮助类
 */
public class LiveWindowHelper {

    @Nullable
    private Context context;

    @Nullable
    private Fragment fragment;

    /**
     * 直播视频组件
     */
    private GZLiveVideoView videoView;

    /**
     * 浮窗视图容器
     */
    private FrameLayout liveContainer;

    /**
     * 关闭按钮容器
     */
    private FrameLayout closeContainer;

    /**
     * 浮窗父容器
     */
    private FrameLayout parentContainer;

    /**
     * 浮窗 view
     */
    @Nullable
    private View floatView;

    /**
     * 浮窗配置项
     */
    private FloatConfig floatConfig;

    /**
     * 来源信息
     */
    private String sourceId, sourceTag, sourceParam;

    /**
     * Measures playback time in the floating window: it is started on a window tap and flushed on
     * every state change.
     */
    private LiveDurationTrackHelper durationTracker;

    public LiveWindowHelper(Context context, Fragment fragment, String sourceId, String sourceTag, String sourceParam) {
        this.context = context;
        this.fragment = fragment;
        this.sourceId = sourceId;
        this.sourceTag = sourceTag;
        this.sourceParam = sourceParam;
        initDurationTracker();
        registerFloatListener();
    }

    private void initDurationTracker() {
        durationTracker = new LiveDurationTrackHelper(fragment, "smallscreen");
        // Only sourceId and sourceTag go to the tracker; sourceParam is used just for reopening
        // the page.
        durationTracker.setTrackParams(sourceId, sourceTag);
    }

    /**
     * 绑定参数
     */
    public void setVideoView(GZLiveVideoView videoView, FrameLayout parentContainer) {
        this.videoView = videoView;
        // parentContainer is where the video returns after the window closes. All of its children
        // are removed when the video moves into the window.
        this.parentContainer = parentContainer;
    }

    /**
     * 获取浮窗视图
     */
    @Nullable
    private View getFloatView() {
        // Inflated once and reused. After release clears context and floatView, this returns null
        // and openFloatWindow fails.
        if (floatView == null) {
            floatView = createFloatView();
        }
        return floatView;
    }

    /**
     * 创建悬浮窗口 View
     */
    @Nullable
    private View createFloatView() {
        if (context == null) {
            GLog.e("LiveWindowHelper", "can not create float view, mContext == null");
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root element's layout params are not applied to the
        // returned view.
        View view = layoutInflater.inflate(R.layout.nc_live_float_window, null);
        liveContainer = view.findViewById(R.id.live_container);
        closeContainer = view.findViewById(R.id.fl_close);
        // The close button ends the window with state 6.
        closeContainer.setOnClickListener(this::onCloseClicked);
        return view;
    }

    private void onCloseClicked(View view) {
        closeFloatWindow(6);
    }

    /**
     * 悬浮窗口定位配置
     */
    private FloatConfig getFloatConfig() {
        if (floatConfig == null) {
            floatConfig = createFloatConfig();
        }
        return floatConfig;
    }

    @NonNull
    private FloatConfig createFloatConfig() {
        // Also writes the floatConfig field, so a direct call replaces the cached config.
        floatConfig = new FloatConfig();
        // Anchored bottom-right, 92 by 163 dp, with originX 10 dp and originY 60 dp, and
        // draggable.
        floatConfig.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        floatConfig.width = DisplayUtil.dpToPx(92);
        floatConfig.height = DisplayUtil.dpToPx(163);
        floatConfig.originX = DisplayUtil.dpToPx(10);
        floatConfig.originY = DisplayUtil.dpToPx(60);
        floatConfig.draggable = true;
        return floatConfig;
    }

    /**
     * 清除视频 原始碰触关系
     */
    private void clearParentContainer() {
        if (parentContainer != null && parentContainer.getChildCount() > 0) {
            // Removes every child, not only the video, so anything else in the page container is
            // removed too.
            parentContainer.removeAllViews();
        }
    }

    /**
     * 尝试连接 浮窗 容器 和 视频组件
     */
    private boolean tryAttachVideo() {
        // Needs a video and an inflated window whose live_container is still empty. A non-empty
        // container returns false without moving anything.
        boolean isAttachEnable = videoView != null && liveContainer != null && liveContainer.getChildCount() == 0;
        if (isAttachEnable) {
            //清除原始碰触关系
            clearParentContainer();
            try {
                //如果绑定了新的碰触关系
                detachVideoFromParent();
                liveContainer.addView(videoView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 一般用在浮窗完全关闭之后的处理
     */
    private void reattachVideoToParent() {
        if (liveContainer != null) {
            // The window container is emptied first, so the video is already detached before it is
            // added back to the page.
            liveContainer.removeAllViews();
        }
        try {
            if (videoView != null && parentContainer != null) {
                detachVideoFromParent();
                parentContainer.addView(videoView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 尝试解除 视频和 浮窗容器
     */
    private void clearLiveContainer() {
        if (liveContainer != null && liveContainer.getChildCount() > 0) {
            liveContainer.removeAllViews();
        }
    }

    /**
     * 从父容器中移除 video-view
     */
    private void detachVideoFromParent() {
        if (videoView == null) {
            return;
        }
        if (videoView.getParent() != null) {
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }
    }

    private void registerFloatListener() {
        //在监听器中处理悬浮窗关闭时 直播视频组件的后续行为
        FloatWindowManager.getInstance().setWindowListener(new FloatingWindowListener() {

            @Override
            public void onViewClicked(View view) {
                // A tap on the window resumes a stream that is still loading and starts a new
                // duration segment.
                if (videoView != null && videoView.isLoading()) {
                    videoView.resume();
                }
                if (durationTracker != null) {
                    durationTracker.markStart();
                }
            }

            @Override
            public void onPositionChanged(int newState) {
                // Any position change puts the video back into the page container, leaving the
                // window empty.
                reattachVideoToParent();
            }

            @Override
            public void onDismiss() {
                // Dismissal reopens the live page with the source info saved at construction.
                ArouterUtil.openLive(sourceId, sourceTag, sourceParam);
            }

            @Override
            public void onStateChanged(int newState) {
                // For any state except 2 the video is moved back into the page container.
                // restoreFromFloat, which closes with 2, reattaches it itself before closing.
                if (newState != 2) {
                    reattachVideoToParent();
                    if (videoView != null) {
                        videoView.canSeek();
                    }
                }
                if (durationTracker != null) {
                    // Flushed on every state change, including 2.
                    durationTracker.flushDuration();
                }
            }
        });
    }

    public boolean openFloatWindow(Activity activity) {
        View view = getFloatView();
        FloatConfig config = getFloatConfig();
        if (view == null) {
            GLog.e("LiveWindowHelper", "can not open live window, floatView == null");
            return false;
        }
        // Checked before moving the video, so a refusal leaves the video in its page container.
        if (FloatWindowManager.getInstance().isShowing()) {
            GLog.e("LiveWindowHelper", "can not open live window,is't showing now.");
            return false;
        }
        boolean handleResult = tryAttachVideo();
        if (!handleResult) {
            GLog.e("LiveWindowHelper", "can not open live window, target live-view is failed to adding to window.");
            return false;
        }
        // The result is FloatWindowManager's show result, returned after the video is already in
        // the window.
        return FloatWindowManager.getInstance().show(activity, view, config);
    }

    /**
     * 关闭浮窗
     */
    public boolean closeFloatWindow(int newState) {
        if (!FloatWindowManager.getInstance().isShowing()) {
            GLog.e("LiveWindowHelper", "can not close live window, it's not showing now.");
            return false;
        }
        // The video leaves the window before the manager is asked about newState. The method
        // returns whatever canShowWithType reports for that state.
        clearLiveContainer();
        return FloatWindowManager.getInstance().canShowWithType(newState);
    }

    /**
     * 恢复浮窗占用的现场
     */
    public void restoreFromFloat() {
        // The video goes back to the page first, then the window is closed with state 2.
        reattachVideoToParent();
        closeFloatWindow(2);
    }

    /**
     * 资源释放
     */
    public void release() {
        // If no window is showing, the close is skipped with a log, but dismiss is still called.
        closeFloatWindow(3);
        FloatWindowManager.getInstance().dismiss();
        // With the references cleared the helper cannot reopen: a later openFloatWindow finds no
        // context and returns false.
        context = null;
        fragment = null;
        videoView = null;
        liveContainer = null;
        parentContainer = null;
        floatView = null;
    }
}
