package com.cylavik.nc.list.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.ExposureTrack;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

/**
 * The older native list's exposure: the rows of its list that come into view report the exposure
 * their views are tagged with (ListTrackHelper tags them).
 */
public class ExposureEngineHelper {

    private Fragment fragment;
    private ExposureGroup exposureGroup;

    private final ExposureEngine.ExposureSubmitter submitter = new ExposureEngine.ExposureSubmitter() {
        @Override
        public void submitExposureInfo(ExposureInfo exposureInfo) {
            if (fragment != null && exposureInfo != null) {
                new ExposureTrack(fragment, PageType.LIST).withExposureInfo(exposureInfo).asyncCommit();
            }
        }
    };

    public void bind(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new ListExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(engines);
    }

    public void start() {
        if (exposureGroup != null) {
            exposureGroup.scheduleChecks();
        }
    }

    public void stop() {
        if (exposureGroup != null) {
            exposureGroup.cancelChecks();
        }
    }

    /** Checks the rows in view now, as after a reload. */
    public void refresh() {
        if (exposureGroup != null) {
            exposureGroup.checkOnce();
        }
    }

    /**
     * The rows of the list that show at least 70 % of themselves count as exposed, checked when
     * the list comes to rest.
     */
    private static class ListExposureEngine extends ExposureEngine<RecyclerView> {

        private int contentHeight;

        ListExposureEngine(RecyclerView view, ExposureSubmitter submitter) {
            super(view, submitter);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentHeight = ListExposureEngine.this.view.getHeight();
                    ListExposureEngine.this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    cancelCheck();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleCheck();
                    }
                }
            });
        }

        @Override
        protected boolean isViewExposed(View view) {
            if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
                return false;
            }
            Rect rect = new Rect();
            if (!view.getLocalVisibleRect(rect)) {
                return false;
            }
            if (rect.top < 0 || rect.top > contentHeight) {
                return false;
            }
            float shown = rect.width() * rect.height() / ((float) view.getWidth() * view.getHeight());
            return shown >= 0.7;
        }
    }
}
