/*
 * Moves an overlay window by relative offsets. It keeps its own copy of the position taken from
 * the layout params. On each moveTo it shifts that position, writes it back into the same params
 * object and passes them to the WindowManager.
 */
package com.cylavik.nc.floating.window;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cylavik.nc.floating.contract.IFloatView;

/**
 * 允许{@link com.cylavik.nc.floating.helper.OnFloatingDragListener}调用的悬浮窗
 */
public class OverlayFloatView implements IFloatView {
    private WindowManager.LayoutParams params;
    private WindowManager windowManager;

    private boolean detached;

    private View view;

    /**
     * Starting position copied from params; stays 0 when params is null.
     */
    private int x, y;

    private int width;
    private int height;

    public OverlayFloatView(WindowManager windowManager, View view, WindowManager.LayoutParams params) {
        detached = false;
        this.view = view;
        this.params = params;
        this.windowManager = windowManager;
        if (params != null) {
            this.x = params.x;
            this.y = params.y;

            this.width = params.width;
            this.height = params.height;
        }
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public void moveTo(int dx, int dy) {
        // Does nothing when the window manager or params is missing.
        if (!isAvailable()) return;
        // x 轴移动
        if ((params.gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            x = getX() - dx;
        } else {
            x = getX() + dx;
        }
        // y 轴移动
        if ((params.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            y = getY() - dy;
        } else {
            y = getY() + dy;
        }

        params.x = x;
        params.y = y;

        windowManager.updateViewLayout(view, params);
    }

    private boolean isAvailable() {
        return windowManager != null && params != null && !detached;
    }
}
