/*
 * Feeds ConvenientBanner page selections into banner exposure. Each selected pager position is
 * mapped to a zero-based item index, and a repeat of the current index is dropped. A new index is
 * tagged and checked once after 500 ms.
 */
package com.cylavik.nc.core.exposure;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

/**
 * ConvenientBanner 曝光引擎
 */

public class ConvenientExposureEngine extends BannerExposureEngine<ConvenientBanner> {

    public ConvenientExposureEngine(ConvenientBanner view, ExposureSubmitter submitter) {
        super(view, submitter);
    }

    @Override
    public void initBannerListener() {
        if (view == null) {
            return;
        }
        view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // -1 means there are no items, or the index is the one already tagged.
                int index = resolveIndex(position);
                if (index == -1) {
                    return;
                }
                // currentIndex starts at 0, matching the tag that setExposureProvider sets, so a
                // first selection of item 0 is skipped.
                currentIndex = index;
                exposeBanner(currentIndex);
                scheduleCheckOnce();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            private int resolveIndex(int position) {
                if (view == null) {
                    return -1;
                }
                int itemCount = view.getItemCount();
                if (itemCount == 0) {
                    return -1;
                }
                int index;
                // The pager position is one ahead of the item index and wraps around. With 3
                // items, position 0 gives 2, position 1 gives 0, and position 4 gives 3 % 3 = 0.
                int previous = position - 1;
                if (previous < 0) {
                    index = previous + itemCount;
                } else {
                    index = previous % itemCount;
                }
                if (currentIndex == index) {
                    // 已经曝光了同一个位置，不进行
                    return -1;
                }
                return index;
            }
        });
    }
}
