/*
 * Overlay that switches between a spinning loading icon and an error panel with a message and a
 * retry button. showLoading shows the icon and starts an endless rotation; showError stops it,
 * shows the panel, can clear the root background, and fills in the message. A rotation that was
 * running at detach is started again on the next attach.
 */
package com.cylavik.nc.video.widget;

import com.cylavik.nc.video.R;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.ResourceUtil;

/**
 * 视频缓冲和错误展示View
 */
public class VideoLoadingView extends FrameLayout {

    private RelativeLayout rootLayout;
    private ImageView loadingIcon;
    private LinearLayout errorLayout;
    //视频错误时的提示
    private TextView errorText;
    private Button retryButton;
    //播放出错时的重试按钮的点击事件是否已设置
    private boolean retryBound;
    //默认的错误提示
    private String defaultErrorMsg;

    /**
     * 播放缓冲时显示的旋转动画
     */
    private ObjectAnimator rotateAnimator;
    /**
     * When true, showError clears the root background; nothing here restores it.
     */
    private boolean removeBgColorWhenError;
    /**
     * Set at detach when the rotation was running, and cleared on the next attach.
     */
    private boolean resumeRotateOnAttach;


    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nc_video_player_loading, this, true);
        bindViews();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.rl_root);
        loadingIcon = findViewById(R.id.iv_loading);
        errorLayout = findViewById(R.id.ll_error);
        errorText = findViewById(R.id.tv_errorMsg);
        retryButton = findViewById(R.id.btn_retry);
        // Only this view's own background is made transparent; the root layout keeps the
        // background from its layout.
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Whether an error shows over the video (the layer's own background taken away). */
    public void setRemoveBgColorWhenError(boolean removeBgColorWhenError) {
        this.removeBgColorWhenError = removeBgColorWhenError;
    }

    //视频缓冲时显示
    public void showLoading() {
        // State 1 shows the icon and hides the error panel.
        showState(1);
        startLoadingAnimation();
    }

    //视频播放错误时显示
    public void showError(String errorMsg, OnClickListener retryListener) {
        stopLoadingAnimation();
        showState(2);
        if (removeBgColorWhenError) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        setErrorAndRetry(errorMsg, retryListener);
    }

    private void setErrorAndRetry(String errorMsg, OnClickListener listener) {
        // The default message is loaded from resources once, on first use.
        if(defaultErrorMsg==null){
            defaultErrorMsg= ResourceUtil.getString(R.string.nc_video_error);
        }
        // A null or empty message falls back to the default.
        errorText.setText(TextUtils.isEmpty(errorMsg) ? defaultErrorMsg : errorMsg);
        // The first non-null listener stays bound; later ones are ignored, so the retry action
        // cannot be changed afterwards.
        if(!retryBound && listener!=null){
            retryBound=true;
            retryButton.setOnClickListener(listener);
        }
    }

    private void showState(int state) {
        // States 1 and 3 show the icon, state 2 shows the error panel, and any other value leaves
        // visibility unchanged.
        switch (state) {
            case 1:
            case 3:
                loadingIcon.setVisibility(VISIBLE);
                errorLayout.setVisibility(GONE);
                break;
            case 2:
                loadingIcon.setVisibility(GONE);
                errorLayout.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 缓冲时的旋转动画
     */
    public void startLoadingAnimation() {
        // The animator is created on first start and reused after that.
        getRotateAnimator().start();
    }

    public void stopLoadingAnimation() {
        if (loadingIcon != null) {
            // clearAnimation only stops view animations; the ObjectAnimator rotation is stopped by
            // the cancel below, which leaves the icon at its current angle.
            loadingIcon.clearAnimation();
        }
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeRotateOnAttach) {
            resumeRotateOnAttach = false;
            startLoadingAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must be read before stopLoadingAnimation cancels the animator, after which isRunning
        // would be false.
        resumeRotateOnAttach = rotateAnimator != null && rotateAnimator.isRunning();
        stopLoadingAnimation();
        super.onDetachedFromWindow();
    }

    private ObjectAnimator getRotateAnimator() {
        if (rotateAnimator == null) {
            // One full 0 to 360 degree turn every 650 ms at linear speed, repeated forever, about
            // 1.54 turns per second.
            rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);
            rotateAnimator.setDuration(650);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        return rotateAnimator;
    }
}
