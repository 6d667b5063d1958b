package com.cylavik.nc.floating.contract;

import android.view.View;

/**
 * 悬浮窗口状态变化的监听器
 */

public interface FloatingWindowListener {
    /**
     * 悬浮窗 浮动/吸边的监听
     *
     * @param positionType 当前悬浮窗的状态
     */
    void onPositionChanged(int positionType);

    /**
     * 悬浮窗口销毁时的监听方法
     */
    void onDismiss();

    /**
     * 悬浮窗口被点击时的监听方法
     *
     * @param view 悬浮窗口被点击的view
     */
    void onViewClicked(View view);

    /**
     * 悬浮窗状态变化
     */
    void onStateChanged(int position);
}
