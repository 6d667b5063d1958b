/*
 * Tab listener that receives a selected TabItem and its index, plus a separate no-argument clear
 * notice.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.a;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

/**
 * 点击监听
 */
public interface TabSelectListener extends ItemSelectedListener<TabItem> {
    /**
     * Takes no item or position, unlike onItemSelected.
     */
    void onSelectionCleared();
}
