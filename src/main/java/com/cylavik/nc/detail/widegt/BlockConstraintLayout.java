/*
 * A ConstraintLayout that intercepts every touch event, so its children never receive input and
 * each gesture goes to its own onTouchEvent.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BlockConstraintLayout extends ConstraintLayout{
    public BlockConstraintLayout(Context context) {
        super(context);
    }

    public BlockConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Intercepting ACTION_DOWN as well means no child sees even the start of a gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
