/*
 * Provides a SmartRefreshLayout header that shows a frame-animated image while the user pulls and
 * the layout refreshes. Every constructor calls initView, which builds a FrameLayout of height
 * densityUtil.b(60) holding a centered, hidden ImageView of height densityUtil.b(30), and loads
 * the yellow animation. The layout's callbacks then drive it: onStateChanged shows the image for
 * PullDownToRefresh and Refreshing and hides it for Loading, onStartAnimator starts the drawable,
 * and onFinish stops it and hides the image again. applyRefreshHeaderTheme can switch between the
 * yellow and white animations at any time.
 */
package com.cylavik.nc.mine.widget;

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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.cylavik.nc.core.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * @description ： refreshLayout的头布局
 */
public class MineRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * 用于显示刷新动画的imageView
     */
    private ImageView refreshImage;

    public MineRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public MineRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MineRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private DensityUtil densityUtil;

    private void initView(Context context) {
        densityUtil = new DensityUtil();
        setOrientation(LinearLayout.VERTICAL);
        refreshImage = new ImageView(context);
        // FrameLayout params are used because the image's parent is the FrameLayout built below,
        // and the params' gravity centers the image there.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                densityUtil.b(30));
        layoutParams.gravity = Gravity.CENTER;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(refreshImage, layoutParams);
        int frameLiveLayoutHeight = densityUtil.b(60);
        addView(frameLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameLiveLayoutHeight));
        // The image starts hidden and stays so until onStateChanged reports a pull or a refresh.
        refreshImage.setVisibility(View.GONE);
        // true selects the yellow animation as the default.
        applyRefreshHeaderTheme(true);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate is the fixed spinner style the layout is given for positioning this header.
        return SpinnerStyle.Translate;
    }

    /**
     * Colors from the layout are ignored; the look comes only from the drawable chosen in
     * applyRefreshHeaderTheme.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // The animation starts only here, so during PullDownToRefresh the image is visible but
        // still.
        startRefreshAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        Drawable drawable = refreshImage.getDrawable();
        // instanceof is already false for null, so a null or non-animated drawable is left as it
        // is.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        refreshImage.setVisibility(View.GONE);
        // Returning 0 asks the layout for no extra delay after the finish.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed, such as ReleaseToRefresh, leave the visibility unchanged.
        switch (newState) {
            case PullDownToRefresh:
            case Refreshing:
                refreshImage.setVisibility(View.VISIBLE);
                break;
            case Loading:
                refreshImage.setVisibility(View.GONE);
                break;
        }
    }

    private void startRefreshAnimation() {
        Drawable drawable = refreshImage.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public void setRefreshHeaderResource(@DrawableRes int resId) {
        // A drawable set while an animation is running is not started until the next
        // onStartAnimator.
        refreshImage.setImageResource(resId);
    }

    public void applyRefreshHeaderTheme(boolean enableYellowStyle) {
        if (enableYellowStyle) {
            setRefreshHeaderResource(R.drawable.nc_core_list_refresh_loading_animation_yellow);
        } else {
            setRefreshHeaderResource(R.drawable.nc_core_list_refresh_loading_animation_white);
        }
    }
}
