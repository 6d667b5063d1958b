/*
 * A ViewPager that can adopt the height of one page view and can have swiping turned off. After
 * setMeasureTarget, each measure pass measures that view with unbounded height and then
 * re-measures the pager at exactly that height. With paging disabled both touch handlers return
 * false, so the pager neither intercepts nor consumes gestures.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WrapContentHeightViewPager extends ViewPager {
    /**
     * Starts enabled; ConfigNavgationFragment turns it off.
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (contentView != null) {
            // Size 0 with UNSPECIFIED lets the target report its full natural height.
            int modeHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(widthMeasureSpec, modeHeight);
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(Math.max(0, contentView.getMeasuredHeight()), View.MeasureSpec.EXACTLY));
        }
    }

    private View contentView;

    public void setMeasureTarget(View fragmentView) {
        this.contentView = fragmentView;
        // Triggers a new measure pass so the height follows the new target.
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果禁掉滑动，需要拦截Touch事件， 不能用 return true 的方式，否则子View无法响应触摸事件
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * @param enabled true 可以滚动页面，false 禁掉View滚动
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
