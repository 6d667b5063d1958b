/*
 * Judges exposure of views inside a RecyclerView by visible area. A tagged view counts when at
 * least 70% of its area is visible and its visible part starts within the list's height. Scrolling
 * cancels the pending check, and reaching idle schedules one 500 ms later, so checks run after the
 * list settles.
 */
package com.cylavik.nc.core.exposure;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import common.core.base.Logger2;

/**
 * Scroll view exposure class
 */
public class RecyclerExposureEngine extends ExposureEngine<RecyclerView> {

    /**
     * The RecyclerView's height, taken at its first global layout and zero until then. It is read
     * only once, because the layout listener removes itself.
     */
    private int contentHeight;

    public RecyclerExposureEngine(RecyclerView view, ExposureSubmitter submitter) {
        super(view, submitter);
        initScrollListener();
    }

    @Override
    protected boolean isViewExposed(View view) {
        // 是否显示
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // 可视区域
        Rect rect = new Rect();
        // getLocalVisibleRect gives coordinates in the view's own space and returns false when no
        // part of the view is visible.
        if (!view.getLocalVisibleRect(rect)) {
            return false;
        }

        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();

        // 滑过顶部，不曝光
        if (rect.top < 0) {
            return false;
        }

        // 低于底部，不曝光
        if (rect.top > contentHeight) {
            return false;
        }

        if (viewWidth == 0 || viewHeight == 0) {
            return false;
        }

        // 70%以上 算作可见
        float showPercent = rect.width() * rect.height() / ((float) viewWidth * viewHeight);
        Logger2.logDebug("alex:%s,showPercent:%s= %s * %s / (%s * %s)", view, showPercent, rect.width(), rect.height(),
                viewWidth, viewHeight);

        return showPercent >= 0.7;
    }

    private void initScrollListener() {
        // 获取高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentHeight = view.getHeight();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger2.logDebug("alex:ScrollViewExposureEngine:scrollHeight:%s", contentHeight);
            }
        });

        // 监听滚动回调
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any movement drops the pending debounced check, so items passed during a fling
                // are not checked until the list is idle.
                cancelCheck();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleCheck();
                }
            }
        });
    }
}
