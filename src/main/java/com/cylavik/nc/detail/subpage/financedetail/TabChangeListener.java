package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

/**
 * 金融tab切换
 */

public interface TabChangeListener {
    /**
     * tab切换回调
     */
    void onTabChanged(String tabType, String secondaryType, TabItem tabItem, int tabIndex);
}
