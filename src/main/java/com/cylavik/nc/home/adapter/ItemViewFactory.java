/*
 * Extends the delegate contract so one delegate can build a view for any viewType and report grid
 * span sizes.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.view.View;

import common.core.adapter.recyclerview.ItemViewDelegate;

public interface ItemViewFactory<T> extends ItemViewDelegate<T> {

    View createView(int viewType, Context context);

    /**
     * GridLayoutManager 设置所占份数
     */
    int getSpanSize(T item, int viewType);
}
