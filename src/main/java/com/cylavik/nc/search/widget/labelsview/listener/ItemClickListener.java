/*
 * Item-click callback that receives the position and the clicked LabelItem.
 */
package com.cylavik.nc.search.widget.labelsview.listener;

import com.cylavik.nc.search.widget.labelsview.LabelItem;

/**
 * item点击监听
 */
public interface ItemClickListener<T> {

    void onItemClick(int position, LabelItem<T> item);
}
