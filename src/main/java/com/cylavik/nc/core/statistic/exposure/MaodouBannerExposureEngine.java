/*
 * Banner engine for MaodouBanner. On each page selection it re-tags the banner with that page's
 * info, schedules a one-shot check, then notifies an optional page-change listener. It uses the
 * selected position as given and does not skip repeats.
 */
package com.cylavik.nc.core.statistic.exposure;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.maodoubanner.MaodouBanner;
import com.cylavik.nc.core.widget.maodoubanner.listener.OnPageChangeListener;

public class MaodouBannerExposureEngine extends BaseBannerExposureEngine<MaodouBanner> {

    public MaodouBannerExposureEngine(MaodouBanner view, ExposureSubmiter submiter) {
        super(view, submiter);
    }

    public MaodouBannerExposureEngine(MaodouBanner view, ExposureSubmiter submiter, PageChangeListener pageChangeListener) {
        super(view, submiter);
        this.pageChangeListener = pageChangeListener;
    }

    private PageChangeListener pageChangeListener;

    public interface PageChangeListener {
        void onPageChanged(int position);
    }

    /**
     * Runs from the base constructor before pageChangeListener is assigned; the callback reads
     * that field only when a page is selected, so the later assignment still takes effect.
     */
    @Override
    public void initPageChangeListener() {
        if(view == null ){
            return;
        }
        view.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onPageSelected(int position) {
                exposePosition(position);
                checkOnce();

                if (pageChangeListener != null) {
                    pageChangeListener.onPageChanged(position);
                }
            }
        });
    }
}
