/*
 * ViewPager whose swiping can be switched off. While scrollEnabled is false it neither intercepts
 * nor consumes touches, so the touches reach its children and page changes must come from code.
 * Swiping is off by default, both in code and when the XML attribute is absent.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cylavik.newcar.R;

public class ScrollViewPager extends ViewPager {
    public boolean scrollEnabled = false;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewPager);
        // Reads index 0 of the ScrollViewPager styleable, defaulting to false.
        scrollEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    public void setScroll(boolean scroll){
        scrollEnabled = scroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits: when disabled, ViewPager never sees the event and false is returned, so
        // the touch goes back up to the parent.
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }
}
