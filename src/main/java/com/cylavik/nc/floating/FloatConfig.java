package com.cylavik.nc.floating;

import android.view.Gravity;

/**
 * 浮窗配置
 */
public class FloatConfig {
    /**
     * 是否可拖拽
     */
    public boolean draggable;
    /**
     * 是否触摸触发关闭
     */
    public boolean dismissOnTouch;
    /**
     * 初始坐标x
     */
    public int originX;
    /**
     * 初始坐标y
     */
    public int originY;
    /**
     * 窗口宽度
     */
    public int width;
    /**
     * 窗口高度
     */
    public int height;
    /**
     * Gravity of the float view
     * default: right bottom
     */
    public int gravity = Gravity.BOTTOM | Gravity.RIGHT;
    /**
     * 浮窗标识
     */
    public String label;
}
