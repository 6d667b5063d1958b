package com.cylavik.nc.floating.callback;

import android.view.View;

/**
 * 视图展示监听接口
 */
public interface ViewListener {

    /**
     * Called when need change view visibility during floating widget lifecycle.
     *
     * @param visibility the specified view visibility
     */
    void onVisibilityChanged(int visibility);

    /**
     * Called when the current activity changed.
     *
     * @param currentType the target activity type
     */
    void onStateChanged(int currentType);

    /**
     * Called when the floating view is displayed.
     */
    void onShown();

    /**
     * Called when the window parent floatViewContainer changed.
     *
     * @param view the floatViewContainer
     */
    void onViewChanged(View view);

}
