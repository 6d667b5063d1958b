/*
 * Forwards every touch to a GestureDetector. When dragging is enabled, it also moves the float
 * view by the finger's raw-screen movement between successive move events. It always returns
 * false, so the view still receives the events for its own handling.
 */
package com.cylavik.nc.floating.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.nc.floating.contract.IFloatView;

/**
 * 负责管理悬浮球链接点击及拖拽事件分发
 */
public class OnFloatingDragListener implements View.OnTouchListener {
    private IFloatView floatView;
    private float lastRawX;
    private float lastRawY;
    private float deltaX;
    private float deltaY;
    private GestureDetector gestureDetector;
    private boolean draggable;
    private boolean interceptTouch;

    public OnFloatingDragListener(IFloatView iFloatView, GestureDetector gesture, boolean drag, boolean intercept) {
        this.floatView = iFloatView;
        this.gestureDetector = gesture;
        this.draggable = drag;
        this.interceptTouch = intercept;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs before the draggable check, so gestures are detected even for a view that cannot be
        // dragged.
        gestureDetector.onTouchEvent(event);
        if (!draggable || floatView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                // Offsets are relative to the previous event: a down at rawX 100 followed by a
                // move to 112.7 gives deltaX 12.7, passed as 12 after the int cast.
                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;

                floatView.moveTo((int) deltaX, (int) deltaY);

                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }
}
