package com.cylavik.nc.floating.callback;

import android.app.Activity;
import android.view.View;

import com.cylavik.nc.floating.FloatConfig;

/**
 * 悬浮窗监听接口
 */
public interface WindowListener {

    /**
     * Try to show the specified view in a new window.
     *
     * @param activity   the host activity
     * @param targetView the view to show
     * @param config     the window config
     */
    boolean tryAttach(Activity activity, View targetView, FloatConfig config);

    /**
     * 显示状态的入口
     */
    boolean canShow(int scene);

    /**
     * 关闭View用
     */
    void dismiss();

    /**
     * Bind a view lifecycle listener for update floating widget state.
     *
     * @param listener the view lifecycle listener
     */
    void registerCallback(ViewListener listener);

    /**
     * 是否在显示
     */
    boolean isShowing();
}
