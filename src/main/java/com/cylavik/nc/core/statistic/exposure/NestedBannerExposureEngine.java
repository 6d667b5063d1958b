/*
 * Banner engine for ConvenientBanner. Its page listener turns each selected pager position into
 * the previous item index and skips it when it equals the last index stored. Otherwise it stores
 * the index, re-tags the banner and schedules a one-shot check.
 */
package com.cylavik.nc.core.statistic.exposure;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

public class NestedBannerExposureEngine extends BaseBannerExposureEngine<ConvenientBanner> {
    public NestedBannerExposureEngine(ConvenientBanner view, ExposureSubmiter submiter) {
        super(view, submiter);
    }

    /**
     * view is {@link com.cylavik.nc.core.widget.banner.ConvenientBanner}
     * <p>
     * banner 曝光规则：
     * 1.设置binder时对第一项设置一次曝光信息；
     * 2.轮播切换时对当前项曝光;
     */
    @Override
    public void initPageChangeListener() {
        if(view == null){
            return;
        }
        view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int index = getPrevIndex(position);
                if (index == -1) {
                    return;
                }
                NestedBannerExposureEngine.this.position = index;
                exposePosition(index);
                checkOnce();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }

            /**
             * 获取前一项下标
             */
            private int getPrevIndex(int position) {
                if(view == null){
                    return -1;
                }
                int count = view.getItemCount();
                if (count == 0) {
                    return -1;
                }
                // Steps back one item with wrap-around: with count 5, position 0 gives 4, position
                // 3 gives 2 and position 7 gives 1.
                int index = (position - 1) < 0 ? (position - 1 + count) : (position - 1) % count;
                // position starts at 0, so index 0 is ignored until a different index has been
                // stored; setBinder has already tagged page 0 by then.
                if (NestedBannerExposureEngine.this.position == index) {
                    // 重复
                    return -1;
                }
                return index;
            }
        });
    }
}
