/*
 * Turns touch moves into incremental position offsets for a PositionListener, while still passing
 * every event to a GestureDetector. Each move reports the raw screen distance from the previous
 * down or move event, then makes the current point the new reference.
 */
package com.cylavik.nc.floating.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.nc.floating.callback.PositionListener;

/**
 * 拖动悬浮窗，把每次移动的偏移量交给 PositionListener
 */
public class DragTouchListener implements View.OnTouchListener {
    private float downRawX, downRawY, deltaX, deltaY;
    private PositionListener listener;
    private GestureDetector gestureDetector;
    private boolean dragEnabled, edgeSnap;

    public DragTouchListener(PositionListener l, GestureDetector gestureDetector, boolean dragEnable, boolean edgeSnap) {
        this.listener = l;
        this.gestureDetector = gestureDetector;
        this.dragEnabled = dragEnable;
        this.edgeSnap = edgeSnap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);// 把触摸事件交给手势检测
        // The gesture detector has already seen the event even when dragging is off or no listener
        // is set.
        if (!dragEnabled || null == listener) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                float moveY = event.getRawY();
                deltaX = moveX - downRawX;
                deltaY = moveY - downRawY;
                // For example, a down at raw x 100 followed by a move to 112.7 gives an x offset
                // of 12. The cast truncates toward zero, and the 0.7 is lost because the reference
                // becomes 112.7.
                listener.onMove((int) deltaX, (int) deltaY);
                // 下一次偏移从当前位置算起
                downRawX = moveX;
                downRawY = moveY;
                break;
        }
        // The event is never consumed.
        return false;
    }
}
