/*
 * Base for banner exposure engines. It tags the banner view with the ExposureInfo a binder
 * supplies for a page, and counts the banner as exposed by a 70% visible-height rule that an
 * optional interceptor can veto. The constructor reads the screen height and then calls the
 * subclass hook initPageChangeListener, so subclass fields are still unassigned while that hook
 * runs. setBinder tags page 0 at once.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.graphics.Rect;
import android.view.View;

import com.torsavex.awesome.utils.android.ScreenUtil;

import common.core.base.Common;

/**
 * @param <T> {@link com.cylavik.nc.core.widget.maodoubanner.MaodouBanner} or {@link com.cylavik.nc.core.widget.banner.ConvenientBanner}
 */
public abstract class BaseBannerExposureEngine<T extends View> extends ExposureEngine<T> {
    private int screenHeight;
    protected int position;
    private BannerExposureBinder binder;
    private ExposureInterceptor interceptor;

    protected BaseBannerExposureEngine(T view, ExposureSubmiter submiter) {
        super(view, submiter);
        this.screenHeight = ScreenUtil.getScreenHeight();
        initPageChangeListener();
    }

    public void setBinder(BannerExposureBinder binder) {
        this.binder = binder;
        exposePosition(0);
    }

    /**
     * exposure if: show 70% at least
     * banner 可见高度超过自身高度70%时曝光
     */
    @Override
    protected boolean isExposed(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE || !v
                .isShown()) {
            return false;
        }

        int width = v.getWidth();
        int height = v.getHeight();
        if (width == 0 || height == 0) {
            return false;
        }

        Rect visibleRect = new Rect();
        v.getGlobalVisibleRect(visibleRect);
        int visibleWidth = visibleRect.width();
        int visibleHeight = visibleRect.height();

        if (visibleWidth == 0 || visibleHeight == 0) {
            return false;
        }

        // The first flag means the banner is cut off vertically. The second covers a fully visible
        // banner whose global top lies strictly between 0 and the screen height, so a fully
        // visible banner whose top is exactly 0 does not count.
        boolean isInCompleteInBottom = visibleHeight > 0 && visibleHeight < height;
        boolean isInCompleteInTop = visibleHeight == height
                && visibleRect.top > 0
                && visibleRect.top < screenHeight;
        // Either case also needs more than 70% of the height, e.g. a 400 px banner needs over 280
        // visible px.
        boolean isCompleteInScreen = (isInCompleteInBottom || isInCompleteInTop)
                && visibleHeight > height * 0.7f;
        boolean isIntercept = interceptor != null && interceptor.isIntercepted();
        return isCompleteInScreen && !isIntercept;
    }

    /**
     * Supplies the ExposureInfo for a banner page index; returning null leaves the tag untouched.
     */
    public interface BannerExposureBinder {
        ExposureInfo bindExposureInBanner(int position);
    }

    /**
     * 曝光拦截器,
     *
     * @see BaseBannerExposureEngine#isExposed(View)
     */
    public interface ExposureInterceptor {
        /**
         * true: 表示拦截曝光,
         * false: 表示不拦截曝光
         */
        boolean isIntercepted();
    }

    /**
     * Only re-tags the banner; a null info keeps any earlier tag, and nothing is checked or
     * submitted here.
     */
    public void exposePosition(int position) {
        if (binder == null || view == null) {
            return;
        }
        ExposureInfo info = binder.bindExposureInBanner(position);
        if (info != null) {
            setExposureInfo(view, info);
        }
    }

    protected abstract void initPageChangeListener();
}
