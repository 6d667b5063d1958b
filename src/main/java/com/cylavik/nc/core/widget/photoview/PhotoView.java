package com.cylavik.nc.core.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The served zoomable image view (uk.co.senab PhotoView) that also tells a scroll listener of the
 * drags on it, as the VR view turns its pictures by them.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    private PhotoViewAttacher.OnViewScrollListener viewScrollListener;
    private final GestureDetector scrollDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (viewScrollListener != null) {
                    long time = Math.max(1, e2.getEventTime() - e2.getDownTime());
                    viewScrollListener.onFling(e1, e2, (e2.getX() - e1.getX()) * 1000f / time,
                            (e2.getY() - e1.getY()) * 1000f / time);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (viewScrollListener != null) {
                    viewScrollListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public void setOnViewScroll(PhotoViewAttacher.OnViewScrollListener listener) {
        this.viewScrollListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (viewScrollListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                viewScrollListener.reset();
                viewScrollListener.onStateChanged(0);
            }
            scrollDetector.onTouchEvent(event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                viewScrollListener.onStateChanged(1);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
