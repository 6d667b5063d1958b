/*
 * TextView that calls its listener whenever, during a move, the finger is more than 40 px above
 * the point where it touched down.
 */
package com.cylavik.nc.detail.widegt.slidedown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class SlideTextView extends TextView {

    private float touchDownY = 0f;

    private OnSlideCriticalListener listener;

    public SlideTextView(Context context) {
        super(context);
    }

    public SlideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - touchDownY;
                // This fires on every qualifying MOVE, not just once, so the listener gets
                // repeated calls. With no listener set, the drag is ignored.
                if (deltaY < -40 && listener != null) {
                    listener.onSlideCritical();
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Returning super's result keeps normal TextView handling. MOVE events reach this view
        // only if that result consumed ACTION_DOWN.
        return super.onTouchEvent(event);
    }

    public void setOnSlideCriticalListener(OnSlideCriticalListener listener) {
        this.listener = listener;
    }
}
