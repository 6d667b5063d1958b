package com.cylavik.nc.core.widget.photoview;

import android.view.MotionEvent;

/**
 * The listener that {@link PhotoView} tells of the drags on it.
 */
public final class PhotoViewAttacher {

    private PhotoViewAttacher() {
    }

    /**
     * Told of a drag: reset() and state 0 when a finger goes down, onFling for each move and
     * fling with its velocity (pixels a second), state 1 when the finger lifts.
     */
    public interface OnViewScrollListener {
        void onFling(MotionEvent e1, MotionEvent e2, float vx, float vy);

        void reset();

        void onStateChanged(int state);
    }
}
