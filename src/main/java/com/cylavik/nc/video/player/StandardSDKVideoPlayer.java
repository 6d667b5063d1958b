/*
 * Wraps the GSY standard player so that playback commands go through one lazily created
 * VideoPlayerApi (a DefaultVideoPlayer bound to this view), and full-screen switching goes through
 * one lazily created OrientationHelper. The GSY video manager is swapped for an SdkVideoManager,
 * built on first request with the application context; the cache check, video release and
 * back-from-full all go through it. Full-screen and back handling need setActivity first, and the
 * option dialogs need setFragment. release() tears down the player, the network listener and the
 * videos, then drops the activity and manager references. A paused flag makes the
 * onPaused/onResumed hooks follow pause transitions.
 */
package com.cylavik.nc.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.cylavik.nc.core.util.NetworkUtil;
import com.cylavik.nc.core.util.ResUtils;
import com.cylavik.nc.video.VideoResources;
import com.cylavik.nc.video.dialog.DurationDialog;
import com.cylavik.nc.video.dialog.OrientationDialog;
import com.cylavik.nc.video.dialog.QualityDialog;
import com.cylavik.nc.video.dialog.SeekDialog;
import com.cylavik.nc.video.sdk.DefaultVideoPlayer;
import com.cylavik.nc.video.sdk.OrientationHelper;
import com.cylavik.nc.video.sdk.SdkVideoManager;
import com.cylavik.nc.video.sdk.VideoPlayerApi;
import com.cylavik.nc.video.view.RenderTextureFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * 主视频播放器,封装GSY的视频数据源处理和Player的设置，并提供便捷的API接口
 */
public class StandardSDKVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Passed as is to the orientation helper and finished by onBackPressed; set to null by
     * release().
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Created on demand by getGSYVideoManager and set to null by release(), so a later request
     * builds a fresh manager.
     */
    protected SdkVideoManager videoManager;

    private VideoPlayerApi videoPlayer;
    private OrientationHelper orientationHelper;

    /**
     * 暂停状态
     */
    private boolean paused;
    /**
     * Defaults to true; only then can startPlayback(true) show the mobile-network toast.
     */
    private boolean requiresWifiToast = true;

    public StandardSDKVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardSDKVideoPlayer(Context context) {
        super(context);
    }

    public StandardSDKVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One helper per view; it holds the full-screen state read by isFullScreenOrientation.
     */
    protected OrientationHelper getOrientationHelper() {
        if (orientationHelper == null) {
            orientationHelper = new OrientationHelper();
        }
        return orientationHelper;
    }

    /**
     * The DefaultVideoPlayer gets this view; release() does not clear the field, so later calls
     * reuse the same released instance.
     */
    protected VideoPlayerApi getVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = new DefaultVideoPlayer(this);
        }
        return videoPlayer;
    }

    protected void startPlayback(boolean useSDKFirst) {
        // The toast needs both the flag and useSDKFirst; showWifiToast also checks for a mobile
        // network, so on Wi-Fi nothing is shown.
        if (requiresWifiToast && useSDKFirst) {
            showWifiToast();
        }
        getVideoPlayer().start();
    }

    protected void pausePlayback() {
        getVideoPlayer().pause();
    }

    protected void resumePlayback() {
        getVideoPlayer().resume();
    }

    protected void seekTo(int seekTo) {
        getVideoPlayer().seekTo(seekTo);
    }

    protected int getBufferProgress() {
        return getVideoPlayer().getBufferProgress();
    }

    protected boolean tryEnterFullScreen() {
        // The activity may still be null if setActivity was never called; it is passed through
        // unchecked.
        return getOrientationHelper().enterFullScreen(activity, this);
    }

    protected boolean tryExitFullScreen() {
        return getOrientationHelper().exitFullScreen(activity, this);
    }

    @Override
    protected boolean isShowNetConfirm() {
        // Confirmation is needed only if every check holds: the URL is non-empty, not a file or
        // android.resource URL, Wi-Fi is off, mNeedShowWifiTip is set, and the video is not
        // already cached under mCachePath. The cache lookup goes through getGSYVideoManager, so it
        // uses the SdkVideoManager.
        return !TextUtils.isEmpty(mOriginUrl) && !mOriginUrl.startsWith("file")
                && !mOriginUrl.startsWith("android.resource") && !CommonUtil.isWifiConnected(getContext())
                && mNeedShowWifiTip && !getGSYVideoManager().cachePreview(getContext().getApplicationContext(),
                mCachePath, mOriginUrl);
    }

    /**
     * 根据网络状态提示wifi环境
     */
    protected void showWifiToast() {
        if (NetworkUtil.isMobileNetwork(getContext(), false)) {
            ToastUtil.show(ResUtils.getString(VideoResources.string.nc_video_wifi_toast));
        }
    }

    /**
     * 判断是否处于全屏状态
     */
    public boolean isFullScreenOrientation() {
        return getOrientationHelper().isFullScreen();
    }

    /**
     * 停止播放视频
     */
    public void stopPlayback() {
        getVideoPlayer().stop();
    }

    /**
     * 清理相关资源
     */
    public void release() {
        // Order matters: releaseVideos only runs while videoManager is non-null, so it must come
        // before the field is cleared below.
        getVideoPlayer().release();
        releaseNetWorkState();
        releaseVideos();
        activity = null;
        videoManager = null;
    }

    /**
     * 用截图作为封面
     */
    public void refreshCover() {
        // A cover is rebuilt only when paused, a texture view exists, no usable pause bitmap is
        // held (missing or recycled), and pause covers are enabled.
        if (mCurrentState == CURRENT_STATE_PAUSE && mTextureView != null) {
            if (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled()) {
                if (mShowPauseCover) {
                    initCover();
                }
            }
        }
    }

    /**
     * 获取当前视频帧的截图
     */
    public Bitmap getCurrentFrame() {
        // Delegates to the texture view's snapshot; returns null before a texture view has been
        // added.
        return mTextureView != null ? mTextureView.initCover() : null;
    }

    /**
     * 设置播放的视频源
     */
    public void setPlaySource(String title, String url, String cacheKey) {
        // The argument order changes here: the title moves from first to last.
        getVideoPlayer().setPlaySource(url, cacheKey, title);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setRequiresWifiToast(boolean enable) {
        this.requiresWifiToast = enable;
    }


    public boolean onBackPressed() {
        // Returns true only when the press left full screen; otherwise the activity, if set and
        // not finishing, is finished and false is returned.
        boolean backFromFull = false;
        //判断是否处于全屏状态，是切换状态
        if (isFullScreenOrientation()) {
            tryExitFullScreen();
            backFromFull = true;
        } else {
            if (activity != null && !activity.isFinishing()) {
                //如果不是全屏状态，则销毁页面
                activity.finish();
            }
        }
        return backFromFull;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void createNetWorkState() {
        // The listener is created once; mNetSate is seeded right after, so the first callback
        // compares against the current connection type.
        if (mNetInfoModule == null) {
            mNetInfoModule = new NetInfoModule(getActivityContext().getApplicationContext(), new NetInfoModule.NetChangeListener() {

                @Override
                public void changed(String netState) {
                    // mNetChanged is not reset here, so once set, every later callback reaches
                    // onNetStateChanged even when the state repeats.
                    if (!mNetSate.equals(netState)) {
                        GLog.d("StandardSDKVideoPlayer", "******* change network state ******* " + netState);
                        mNetChanged = true;
                    }
                    mNetSate = netState;

                    if (mNetChanged) {
                        // Connectivity comes from NetworkUtil, while the type string is the one
                        // the module reported.
                        onNetStateChanged(NetworkUtil.isNetworkConnected(), netState);
                    }
                }
            });

            mNetSate = mNetInfoModule.getCurrentConnectionType();
        }
    }

    /**
     * 替换为自定义的TextureView
     */
    @Override
    protected void addTextureView() {
        // A new RenderTextureFactory replaces GSY's default render view on each call.
        mTextureView = new RenderTextureFactory();

        mTextureView.addView(getContext(), mTextureViewContainer, mRotate,
                this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /**
     * 替换获取GSYVideoManager，使用SdkVideoManager，而不是直接获取GSYVideoManager
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Built once and given the application context, not the activity context.
        if (videoManager == null) {
            videoManager = new SdkVideoManager();
            videoManager.initContext(getContext().getApplicationContext());
        }
        return videoManager;
    }

    @Override
    protected void releaseVideos() {
        if (videoManager != null) {
            videoManager.releaseVideos();
        }
    }

    @Override
    protected boolean backFromFull(Context context) {
        // Returns false while no manager has been created yet.
        return videoManager != null ? videoManager.backFromWindowFull(context) : false;
    }


    /**
     * Empty hook; subclasses override it to react to network changes.
     */
    protected void onNetStateChanged(boolean connected, String netType) {

    }

    public void onResumed() {

    }

    public void onPaused() {

    }

    /**
     * 设置暂停/继续状态，同时刷新封面
     *
     * @param playing true 表示正在播放，false表示暂停
     */
    public void setPaused(boolean playing) {
        // The cover is captured before the pause state is applied, so it shows the paused frame.
        if (!playing) {
            initCover();
        }
        applyPauseState(playing);
    }

    protected void applyPauseState(boolean playing) {
        // Example: setPaused(false) twice calls onPaused twice, while setPaused(true) calls
        // onResumed only after a pause. On a fresh player, a first setPaused(true) does nothing
        // here.
        if (!playing) {
            paused = true;
            onPaused();
        } else if (paused) {
            paused = false;
            onResumed();
        }
    }


    /**
     * Without setFragment no dialog appears; each dialog gets the current play source.
     */
    public void showOrientationPanel(boolean isPortrait) {
        if (fragment != null) {
            new OrientationDialog(fragment, getVideoPlayer().getPlaySource(), isPortrait).show();
        }
    }

    public void showSeekPanel(long offset) {
        if (fragment != null) {
            new SeekDialog(fragment, getVideoPlayer().getPlaySource(), offset).show();
        }
    }

    public void showQualityPanel(int quality) {
        if (fragment != null) {
            new QualityDialog(fragment, getVideoPlayer().getPlaySource(), quality).show();
        }
    }

    public void showDurationPanel(long duration) {
        // A zero or negative duration is ignored.
        if (fragment != null && duration > 0) {
            new DurationDialog(fragment, getVideoPlayer().getPlaySource(), duration).show();
        }
    }
}
