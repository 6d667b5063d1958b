/*
 * Lets a listener observe every touch event that reaches this layout before the normal dispatch to
 * its children and itself runs.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchRelativeLayout extends RelativeLayout {

    private OnTouchListener touchListener;

    public TouchRelativeLayout(final Context context) {
        super(context);
    }

    public TouchRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchListener(OnTouchListener _touchListener) {
        this.touchListener = _touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        if (this.touchListener != null) {
            // The view argument is null and the listener's return value is ignored, so it can
            // watch events but never consume them.
            this.touchListener.onTouch(null, ev);
        }

        return super.dispatchTouchEvent(ev);
    }
}
