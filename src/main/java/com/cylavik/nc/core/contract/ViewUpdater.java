/*
 * Generic callback that hands typed data to a view for display.
 */
package com.cylavik.nc.core.contract;

public interface ViewUpdater<T> {
    // 呈现的UI
    void onViewUpdate(T data);
}
