/*
 * Feeds MaodouBanner page selections into banner exposure. Each selected position is tagged as
 * given, checked once after 500 ms, and then passed to an optional SelectedListener. Unlike the
 * ConvenientBanner engine, it does no index remapping and no duplicate filtering.
 */
package com.cylavik.nc.core.exposure;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.maodoubanner.MaodouBanner;
import com.cylavik.nc.core.widget.maodoubanner.listener.OnPageChangeListener;

/**
 * MaodouBanner 曝光引擎
 */
public class MaodouExposureEngine extends BannerExposureEngine<MaodouBanner> {

    /**
     * Assigned only after the base constructor has registered the page listener, so the listener
     * reads it at each selection rather than capturing it.
     */
    private SelectedListener selectedListener;

    public MaodouExposureEngine(MaodouBanner view, ExposureSubmitter submitter) {
        super(view, submitter);
    }

    public MaodouExposureEngine(MaodouBanner view, ExposureSubmitter submitter, SelectedListener listener) {
        super(view, submitter);
        selectedListener = listener;
    }

    @Override
    public void initBannerListener() {
        if (view == null) {
            return;
        }
        view.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                exposeBanner(position);
                scheduleCheckOnce();
                if (selectedListener != null) {
                    selectedListener.onPositionSelected(position);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    public interface SelectedListener {
        void onPositionSelected(int position);
    }
}
