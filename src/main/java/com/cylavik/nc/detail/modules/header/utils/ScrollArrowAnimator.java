/*
 * Rotates an arrow shown at the end of a stretch view pager while it is pulled, and opens the
 * image list when the pull is released far enough. attach inflates the arrow layout, gives its
 * container to the pager as a stretch view and registers this object as the stretch listener.
 * During a pull, onStretchScroll compares the absolute offset with a 54dp threshold and starts a
 * rotation when that threshold is crossed. onStretchRelease uses the last stored offset to decide
 * on the jump. All animators are created on first use, reused, and run for 350 ms linearly on the
 * arrow's rotation.
 */
package com.cylavik.nc.detail.modules.header.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.widegt.viewpager.StretchListenerAdapter;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

/**
 * 处理箭头的旋转动画
 *
 */
public class ScrollArrowAnimator extends StretchListenerAdapter {

    private ImageView arrowView;
    private View arrowContainer;
    private CarHeaderViewModel viewModel;
    private ObjectAnimator expandAnimator;
    private ObjectAnimator collapseAnimator;
    private ObjectAnimator idleAnimator;
    /**
     * Set true by rotateDown and false by rotateUp; while true, startIdleAnimation does nothing.
     */
    private boolean arrowRotated;
    /**
     * Absolute offset from the previous scroll callback, in pixels; used to detect threshold
     * crossings and to decide the jump on release.
     */
    private int lastOffset;

    /**
     * @param viewModel 车源的Viewmodel
     */
    public ScrollArrowAnimator(CarHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * @param view 动画执行的{@link ImageView}
     */
    public ScrollArrowAnimator setArrowView(ImageView view) {
        this.arrowView = view;
        return this;
    }

    /**
     * @param context 用于填充箭头布局
     * @param pager   关联的控件
     * @return self
     */
    public ScrollArrowAnimator attach(Context context, StretchViewPager pager) {
        if (context == null || pager == null) {
            return this;
        }

        // Must run before the pager calls below because it assigns arrowContainer and arrowView.
        initArrowView(context);
        setArrowView(arrowView);
        pager.setStretchViews(null, arrowContainer);
        // Passes 0 and 75dp, converted to pixels, as the pager's two maximum scroll limits.
        pager.setMaxScrolls(0, DisplayUtil2.dipToPxDefault(75.0F));
        pager.setStretchModel(16);
        pager.setOnStretchListener(this);

        return this;
    }

    /**
     * 滑动过程中控制箭头上升和下降的动画
     *
     * @param startX 起始x
     * @param curX   当前x
     */
    @Override
    public void onStretchScroll(int startX, int curX) {
        super.onStretchScroll(startX, curX);

        if (arrowView == null) {
            return;
        }

        int valve = DisplayUtil2.dipToPxDefault(54.0F);

        int hide = Math.abs(curX);
        // Only a crossing triggers a rotation: with the threshold at 54, moving from 50 to 60
        // calls rotateUp once, and later values above 54 do nothing until the offset returns to 54
        // or below.
        if (hide > valve && lastOffset <= valve) {
            rotateUp();
        } else if (hide <= valve && lastOffset >= valve) {
            rotateDown();
        }

        lastOffset = hide;
    }

    /**
     * 在滑动结束的时候跳转到"更多图列表"界面
     *
     * @param startX 起始坐标x
     * @param curX   当前所在坐标x
     */
    @Override
    public void onStretchRelease(int startX, int curX) {
        super.onStretchRelease(startX, curX);

        final int minProgress = DisplayUtil2.dipToPxDefault(54.0F);
        // The decision rests on lastOffset from the last scroll callback, not on curX.
        if (lastOffset >= minProgress) {
            if (viewModel != null) {
                viewModel.jumpToImageList(null);
            }
        }
        // Resetting to zero lets the first threshold crossing of the next pull be detected.
        lastOffset = 0;
    }

    /**
     * 拉伸结束
     *
     * @param startX 起始坐标x
     * @param curX   当前所在坐标x
     */
    @Override
    public void onStretchEnd(int startX, int curX) {
        super.onStretchEnd(startX, curX);

        startIdleAnimation();
    }

    private void initArrowView(Context context) {
        // Inflated with no parent, because the pager receives the container as its stretch view.
        arrowContainer = LayoutInflater.from(context).inflate(DetailResources.LayoutIds.nc_detail_banner_scroll_more, null);
        arrowView = arrowContainer.findViewById(DetailResources.ViewIds.iv_arrow);
    }

    private void rotateUp() {
        resetPivot();

        if (expandAnimator == null) {
            expandAnimator = createRotateAnimator(0, 180);
        }
        expandAnimator.start();
        arrowRotated = false;
    }

    private void rotateDown() {
        resetPivot();

        if (collapseAnimator == null) {
            collapseAnimator = createRotateAnimator(180, 0);
        }
        collapseAnimator.start();
        arrowRotated = true;
    }

    private ObjectAnimator createRotateAnimator(float... val) {
        // val holds rotation keyframes in degrees. The animator targets the arrowView set when it
        // is created, so arrowView must already be set.
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowView, "rotation", val);
        animator.setDuration(350);
        animator.setInterpolator(new LinearInterpolator());

        return animator;
    }

    private void resetPivot() {
        // Centers the pivot using the view's current size, with integer division.
        arrowView.setPivotX(arrowView.getWidth() / 2);
        arrowView.setPivotY(arrowView.getHeight() / 2);

        // Each rotation also starts the idle animation, which runs only while arrowRotated is
        // false.
        startIdleAnimation();
    }

    /**
     * 空闲状态下的箭头动画
     */
    private void startIdleAnimation() {
        if(arrowRotated) {
            return;
        }

        if (idleAnimator == null) {
            idleAnimator = createRotateAnimator(180, 0);
        }
        idleAnimator.start();
    }
}
