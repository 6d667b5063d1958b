/*
 * Lets a listener watch touch events that pass through this layout, including events headed for
 * its children, without changing how they are dispatched. onInterceptTouchEvent hands each event
 * to the listener first and then returns RelativeLayout's usual decision. The listener's return
 * value is therefore ignored and cannot consume or intercept the event.
 */
package com.cylavik.nc.detail.widegt.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 兼容触摸监听的相对布局，在拦截判断时先把触摸事件交给监听
 */

public class TouchCompatRelativeLayout extends RelativeLayout {

    private View.OnTouchListener touchListener;

    public TouchCompatRelativeLayout(Context context) {
        super(context);
    }

    public TouchCompatRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch(this, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A new listener replaces any earlier one, and null stops the forwarding.
     */
    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
