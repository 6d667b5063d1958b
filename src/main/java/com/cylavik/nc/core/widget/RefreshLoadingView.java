/*
 * A vertical LinearLayout with one full-width, 60dp-tall FrameLayout. That frame centres a
 * 30dp-high ImageView showing the loading animation drawable. Every constructor calls setupViews,
 * so the child is always present. startLoading and stopLoading start and stop the drawable when it
 * is an AnimationDrawable. The loading flag keeps repeated start calls from restarting an
 * animation that is already running.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.nc.core.CoreResourceIds;
import common.core.utils.UiUtils;

/**
 * 包含一个刷新动画的布局
 */
public class RefreshLoadingView extends LinearLayout {

    private ImageView imageView;

    private boolean loading;

    public RefreshLoadingView(Context context) {
        super(context);

        setupViews(context);
    }

    public RefreshLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews(context);
    }

    public RefreshLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupViews(context);
    }

    public RefreshLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRef) {
        super(context, attrs, defStyleAttr, defStyleRef);

        setupViews(context);
    }

    private void setupViews(Context context) {

        setOrientation(LinearLayout.VERTICAL);

        imageView = new ImageView(context);

        // FrameLayout params are used because the image's parent is the FrameLayout, and their
        // gravity is what centres the image inside it.
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                UiUtils.dpToPx(30)
        );
        imageViewParams.gravity = Gravity.CENTER;

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(imageView, imageViewParams);

        // Inside a LinearLayout subclass the bare name LayoutParams resolves to
        // LinearLayout.LayoutParams, matching the addView call on this layout.
        LinearLayout.LayoutParams frameLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.dpToPx(60));
        addView(frameLayout, frameLayoutParams);
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(CoreResourceIds.Drawable2.nc_core_list_refresh_loading_animation);
    }

    /**
     * This shares the instance lock with stopLoading, so the flag check and the flag set happen
     * together. A second call while loading does nothing.
     */
    synchronized public void startLoading() {
        if (!loading) {
            startAnimation();
        }
    }

    /**
     * The flag is cleared without being checked, so calling stop when nothing is running is
     * harmless.
     */
    synchronized public void stopLoading() {
        Drawable drawable = imageView.getDrawable();
        if (null != drawable && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }

        loading = false;
    }

    private void startAnimation() {
        Drawable drawable = imageView.getDrawable();
        if (null != drawable && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }

        // The flag is set even when the drawable is not an AnimationDrawable, so later
        // startLoading calls do nothing until stopLoading runs.
        loading = true;
    }
}
