/*
 * ViewPager that sizes itself to the height of one chosen child view and can ignore swipe
 * gestures; setContentView picks the view that drives onMeasure, and pagingEnabled gates both
 * touch hooks.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度自适应ViewPager
 */
public class WrapContentHeightViewPager extends ViewPager {

    private View contentView;

    /**
     * 是否可以切换、滑动
     */
    private boolean pagingEnabled = true;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After a normal pass, the chosen view is measured at the pager's width with unlimited
        // height and the pager is measured again at exactly that height, e.g. a 420px tall content
        // view makes the pager 420px tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView != null) {
            contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    Math.max(0, contentView.getMeasuredHeight()), MeasureSpec.EXACTLY));
        }
    }

    public void setContentView(View view) {
        contentView = view;
        // requestLayout makes onMeasure run again so the new view's height applies.
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is off the short-circuit skips super entirely, so swipes neither change
        // pages nor are intercepted from children.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

}
