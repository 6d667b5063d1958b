/*
 * No-op ViewPager.OnPageChangeListener, so subclasses override only the page callbacks they need;
 * all three methods do nothing by default.
 */
package com.cylavik.nc.detail.pager;

import android.support.v4.view.ViewPager;

/**
 * 分页监听的空实现
 */
public abstract class SimplePageListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
