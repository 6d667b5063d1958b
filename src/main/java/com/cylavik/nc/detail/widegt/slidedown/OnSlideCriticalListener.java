/*
 * Callback a view fires once an upward drag passes its threshold.
 */
package com.cylavik.nc.detail.widegt.slidedown;

public interface OnSlideCriticalListener {
    /**
     * 滑动到达临界条件
     */
    void onSlideCritical();
}
