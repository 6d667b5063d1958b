/*
 * A NestedScrollView that stops claiming a gesture once it moves sideways past the system touch
 * slop, so children that scroll horizontally keep it. The down position is stored on ACTION_DOWN,
 * and each ACTION_MOVE compares the current raw X with it.
 */
package com.cylavik.nc.search.module.ranking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * @desc 自定义ScrollView
 */
public class NCNestedScrollView extends NestedScrollView {

    // 滑动的最小距离
    private int touchSlop;

    private int downX;

    private int downY;

    private int moveX;

    private int moveY;

    public NCNestedScrollView(Context context) {
        super(context);
        initTouchSlop();
    }

    public NCNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public NCNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    /**
     * All three constructors call this, so touchSlop is set however the view is created.
     */
    private void initTouchSlop() {
        // 获取当前屏幕状态下最小滑动距离；
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时的坐标
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动时的坐标
                moveY = (int) ev.getRawY();
                moveX = (int) ev.getRawX();
                // 滑动距离
                if (Math.abs(moveX - downX) > touchSlop) {
                    // 横向滑动时不拦截触摸事件
                    return false;
                }

            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
