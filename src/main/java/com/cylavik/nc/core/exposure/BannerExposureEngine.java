/*
 * Decides whether a banner view counts as shown, and keeps the banner's exposure tag on the
 * current slide. A subclass registers a page-change listener from the constructor through
 * initBannerListener. On each page selection that listener calls exposeBanner, which asks the
 * ExposureProvider for that index's ExposureInfo and tags the banner view with it. The tree walk
 * in ExposureEngine later calls isViewExposed, which applies the 70% height rule and the optional
 * blocker.
 */
package com.cylavik.nc.core.exposure;

import android.graphics.Rect;
import android.view.View;

import com.torsavex.awesome.utils.android.ScreenUtil;

import common.core.base.AppManager;

/**
 * Exposure engine for banner view
 */
public abstract class BannerExposureEngine<T extends View> extends ExposureEngine<T> {

    /**
     * Set through setExposureProvider. While it is null, exposeBanner does nothing.
     */
    private ExposureProvider exposureProvider;
    /**
     * When present and reporting blocked, isViewExposed returns false whatever the geometry.
     */
    private ExposureBlocker exposureBlocker;

    /**
     * 当前展示的item index
     */
    protected int currentIndex;

    /**
     * Read once at construction and used as the lower bound in the top-position test.
     */
    private int screenHeight;

    protected BannerExposureEngine(T view, ExposureSubmitter submitter) {
        super(view, submitter);
        screenHeight = ScreenUtil.getScreenHeight();
        // Runs inside the base constructor, before any subclass constructor body, so fields a
        // subclass assigns there are still unset at this point.
        initBannerListener();
    }

    public void setExposureProvider(ExposureProvider exposureProvider) {
        this.exposureProvider = exposureProvider;
        // Tags index 0 at once, so the first slide can be reported before any page change.
        exposeBanner(0);
    }

    /**
     * 注册banner切换监听
     */
    protected abstract void initBannerListener();

    @Override
    protected boolean isViewExposed(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown()) {
            // 对象不存在，或不可见，不曝光
            return false;
        }
        // view 的测量宽高
        final int viewMeasuredWidth = view.getWidth();
        final int viewMeasuredHeight = view.getHeight();
        if (viewMeasuredWidth == 0 || viewMeasuredHeight == 0) {
            // 未渲染完毕
            return false;
        }
        //矩形可视化区域
        final Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        final int showWidth = rect.width();
        final int showHeight = rect.height();
        if (showWidth == 0 || showHeight == 0) {
            // 矩形可展示区域为0
            return false;
        }
        /* 可见区域是部分可见 或者是顶部未能滑动穿出屏幕*/
        boolean isPartialShow = showHeight > 0 && showHeight < viewMeasuredHeight;
        // A fully visible view counts only when its top edge lies strictly between 0 and
        // screenHeight.
        boolean isTopNotReach = showHeight == viewMeasuredHeight && rect.top > 0 && rect.top < screenHeight;
        // 满足上述条件且可见高度超过70%才算展示
        boolean isNormalShowIncludePartHalf = isPartialShow || isTopNotReach;
        boolean finalShow;
        if (isNormalShowIncludePartHalf) {
            // Example: with height 200, a visible height of 150 gives 150 > 140, so the view is
            // shown; a visible height of 130 is not.
            finalShow = showHeight > viewMeasuredHeight * 0.7f;
        } else {
            finalShow = false;
        }
        boolean blocked = exposureBlocker != null && exposureBlocker.isBlocked();
        return finalShow && !blocked;
    }

    /**
     * 曝光指定index的banner
     *
     * @param index index
     */
    public void exposeBanner(int index) {
        if (exposureProvider == null || view == null) {
            return;
        }
        ExposureInfo exposureInfo = exposureProvider.bindExposureInBanner(index);
        if (exposureInfo != null) {
            // The tag goes on the banner root view and replaces the previous slide's info.
            ExposureEngine.tagExposure(view, exposureInfo);
        }
    }

    public interface ExposureProvider {
        /**
         * bind exposure in banner
         *
         * @param index current exposure position
         * @return exposure info of that view
         */
        ExposureInfo bindExposureInBanner(int index);
    }

    public interface ExposureBlocker {
        boolean isBlocked();
    }
}
