/*
 * Provides an image-only SmartRefreshLayout header: a 60dp-tall row holding a centered ImageView
 * 30dp tall that shows a loading animation resource. The image stays hidden until a pull-down or
 * refresh state shows it. onStartAnimator starts the frame animation, and onFinish stops it, hides
 * the image and returns 0, so the layout closes without a delay. Colors and pull progress are
 * ignored.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.newcar.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 自定义下拉刷新样式
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView imageView;
    private DensityUtil densityUtil;

    public CustomRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        densityUtil = new DensityUtil();
        setOrientation(VERTICAL);
        //设置imageView，居中显示
        imageView = new ImageView(context);
        // FrameLayout.LayoutParams are needed because the image's parent is the FrameLayout, which
        // centers it.
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, densityUtil.dip2px(30));
        imgParams.gravity = Gravity.CENTER;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(imageView, imgParams);
        int height = densityUtil.dip2px(60);
        // Inside this LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams,
        // giving the frame full width and a 60dp height.
        LayoutParams layoutParams
                = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        addView(frameLayout, layoutParams);
        // Hidden until onStateChanged reports a pull-down or refresh.
        imageView.setVisibility(GONE);
        imageView.setImageResource(R.drawable.nc_core_list_refresh_loading_animation);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Always Translate; there is no attribute to change it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        startAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        //停止动画
        Drawable drawable = imageView.getDrawable();
        // The instanceof check makes a drawable that is not an AnimationDrawable a no-op, and it
        // also covers null.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        imageView.setVisibility(GONE);
        // Returning 0 asks the layout to close with no delay after the animation stops.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only PullDownToRefresh and Refreshing show the image and only Loading hides it;
        // ReleaseToRefresh, None and other states keep the current visibility.
        switch (newState) {
            case PullDownToRefresh:
                imageView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                imageView.setVisibility(VISIBLE);
                break;
            case Loading:
                imageView.setVisibility(GONE);
                break;
            default:
        }
    }

    /**
     * Starts the drawable only when it is an AnimationDrawable, so the header cannot crash when
     * the resource holds a static image.
     */
    private void startAnimation() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
