/*
 * Declares what a floating window implements: checking whether a type may show, registering a
 * state listener, showing a custom view over an Activity with a FloatConfig, dismissing, and
 * reporting visibility.
 */
package com.cylavik.nc.floating.contract;

import android.app.Activity;
import android.view.View;

import com.cylavik.nc.floating.FloatConfig;

public interface FloatWindowLifeCycle {
    /**
     * 是否可以显示该类型的悬窗
     *
     * @return true 可以显示
     */
    boolean canShowWithType(int type);

    /**
     * 设置悬窗状态监听
     */
    void setWindowListener(FloatingWindowListener windowListener);

    /**
     * 显示悬窗
     */
    boolean show(Activity activity, View customView, FloatConfig floatConfig);

    /**
     * 关闭悬窗
     */
    void dismiss();

    /**
     * 悬窗是否正在显示
     */
    boolean isShowing();
}
