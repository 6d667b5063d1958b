/*
 * Implements all three ViewPager page-change callbacks as empty methods, so subclasses override
 * only the ones they need.
 */
package com.cylavik.nc.detail.contract;

import androidx.viewpager.widget.ViewPager;

/**
 * 简单滑动事件监听
 */
public abstract class SimplePageChangedListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
