/*
 * Turns the banner's stretch gesture into a "pull for more" action. attachTo inflates an arrow
 * view, hands it to the StretchViewPager as a stretch view with a 75 dp limit, and registers this
 * helper as the listener. While the user drags, the arrow flips to 180° once the pull passes 54 dp
 * and flips back when it falls under. Releasing past that point opens the image list through the
 * view model, and lastOffset carries the latest pull distance between callbacks.
 */
package com.cylavik.nc.detail.modules.header.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.widegt.viewpager.SimpleStretchListener;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

public class ViewPagerScrollToMoreHelper extends SimpleStretchListener {
    private CarHeaderViewModel viewModel;
    private int lastOffset;
    private View arrowView;
    private ImageView arrowImage;
    private ObjectAnimator expandAnimator;
    private ObjectAnimator collapseAnimator;
    private ObjectAnimator restoreAnimator;
    private boolean rotated;

    public ViewPagerScrollToMoreHelper(CarHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ViewPagerScrollToMoreHelper setArrowImage(ImageView img) {
        this.arrowImage = img;
        return this;
    }

    /**
     * Replaces any image set earlier through setArrowImage with the one from the inflated layout.
     * Null arguments leave the pager untouched.
     */
    public ViewPagerScrollToMoreHelper attachTo(Context context, StretchViewPager carOwnerBanner) {
        if (context == null || carOwnerBanner == null) {

            return this;
        }
        initArrow(context);
        setArrowImage(arrowImage);
        carOwnerBanner.setStretchViews(null, arrowView);
        carOwnerBanner.setMaxScrolls(0, DisplayUtil.dpToPx(75f));
        carOwnerBanner.setStretchModel(16);
        carOwnerBanner.setOnStretchListener(this);
        return this;
    }

    @Override
    public void onStretching(int dragId, int amount) {
        super.onStretching(dragId, amount);
        if (arrowImage == null) {
            return;
        }
        // 晒图文案显示点
        final int textShowAmount = DisplayUtil.dpToPx(54f);
        // Amounts can be negative, so their size is compared. Example: lastOffset 50 dp and amount
        // -60 dp give 60, which is above 54 and starts the expand.
        int corrected = Math.abs(amount);
        if (corrected > textShowAmount && lastOffset <= textShowAmount) {
            expandArrow();
        } else if (corrected <= textShowAmount && lastOffset >= textShowAmount) {
            collapseArrow();
        }
        lastOffset = corrected;
    }

    @Override
    public void onStretchReleased(int dragId, int amount) {
        super.onStretchReleased(dragId, amount);
        final int jumpAmount = DisplayUtil.dpToPx(54f);
        // Uses the distance from the last onStretching call, then resets lastOffset so the next
        // drag starts from zero.
        if (lastOffset >= jumpAmount && viewModel != null) {
            viewModel.jumpToImageList(null);
        }
        lastOffset = 0;
    }

    @Override
    public void onStretchFinished(int dragId, int amount) {
        super.onStretchFinished(dragId, amount);
        restoreArrow();
    }

    private void initArrow(Context context) {
        arrowView = LayoutInflater.from(context)
                .inflate(R.layout.nc_detail_banner_scroll_more, null);
        arrowImage = arrowView.findViewById(R.id.iv_arrow);
    }

    private void expandArrow() {
        resetPivot();
        if (expandAnimator == null) {
            expandAnimator = createRotateAnimator(0, 180);
        }
        expandAnimator.start();
        // rotated is false after an expand (arrow at 180°) and true after a collapse (arrow back
        // at 0°). restoreArrow only animates back in the first case.
        rotated = false;
    }

    private void collapseArrow() {
        resetPivot();
        if (collapseAnimator == null) {
            collapseAnimator = createRotateAnimator(180, 0);
        }
        collapseAnimator.start();
        rotated = true;
    }

    private ObjectAnimator createRotateAnimator(float start, float end) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(arrowImage, "rotation", start, end);
        // Each animator is built once and restarted on later crossings, running 350 ms at linear
        // speed.
        anim.setDuration(350);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    private void resetPivot() {
        // The centre pivot is taken from the current size on every use, so it follows the laid-out
        // dimensions.
        arrowImage.setPivotX(arrowImage.getWidth() / 2);
        arrowImage.setPivotY(arrowImage.getHeight() / 2);
        restoreArrow();
    }

    private void restoreArrow() {
        if (rotated) {
            return;
        }
        if (restoreAnimator == null) {
            restoreAnimator = createRotateAnimator(180, 0);
        }
        restoreAnimator.start();
    }
}
