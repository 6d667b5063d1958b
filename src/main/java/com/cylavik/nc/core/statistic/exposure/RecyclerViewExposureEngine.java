/*
 * Exposure engine for a RecyclerView. It cancels the pending check while the list scrolls and
 * schedules a delayed check when scrolling goes idle. A view counts as exposed when at least 70%
 * of its area is visible and its local visible top is no greater than the list height captured at
 * first layout. Until that layout runs, scrollHeight is 0 and only views with a visible top of 0
 * can pass.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import common.core.base.LogHelper;

public class RecyclerViewExposureEngine extends ExposureEngine<RecyclerView> {

    private int scrollHeight;

    public RecyclerViewExposureEngine(RecyclerView view, ExposureSubmiter submiter) {
        super(view, submiter);
        initListeners();
    }

    @Override
    protected boolean isExposed(View view) {
        boolean result = false;
        if (view.getVisibility() != View.VISIBLE) {
            return result;
        }

        Rect rect = new Rect();
        // This returns false when no part is visible; the rect is in the view's own coordinates,
        // so top is above 0 only when the view is clipped at its top.
        if (!view.getLocalVisibleRect(rect)) {
            return result;
        }

        int width = view.getWidth();
        int height = view.getHeight();

        if (rect.top < 0) {
            return result;
        }

        if (rect.top > scrollHeight) {
            return result;
        }

        if (!(width == 0 || height == 0)) {
            // Area ratio, e.g. a 1000x400 item showing 1000x300 gives 0.75 and counts, while
            // 1000x250 gives 0.625 and does not.
            float showPercent = (rect.width() * rect.height()) / ((float) width * height);
            LogHelper.log("devuser:%s,showPercent:%s= %s * %s / (%s * %s)", view, showPercent, rect.width(), rect.height(), width, height);
            if (showPercent >= 0.7) {
                result = true;
            }
        }
        return result;
    }

    private void initListeners() {
        // 获取当前RecyclerView的高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollHeight = view.getHeight();
                // Removed after the first layout, so later size changes of the list do not update
                // scrollHeight.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogHelper.log("devuser:ScrollViewExposureEngine:scrollHeight:%s", scrollHeight);
            }
        });

        // 滑动时取消检查，滑动停止的时候开始检查
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    start();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll callback drops the pending start check, and the IDLE state posts it
                // again, so checks run only 500 ms after scrolling stops.
                cancel();
            }
        });
    }

}
