/*
 * Extends ItemViewType with creating a view by type and giving a grid span size per item.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.view.View;

import common.core.adapter.recyclerview.ItemViewType;

public interface HomeItemViewType<T> extends ItemViewType<T> {
    View createView(int viewType, Context context);
    int getSpanSize(T item, int viewType);
}
