package com.cylavik.nc.core.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user can swipe only while scrolling is on (setScroll); off by default. While
 * off, touches are neither handled nor intercepted, so they reach the pages. The AndroidX form of
 * com.cylavik.newcar.widget.ScrollViewPager, for the modules' layouts.
 */
public class ScrollViewPager extends ViewPager {

    public boolean scrollEnabled = false;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        scrollEnabled = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }
}
