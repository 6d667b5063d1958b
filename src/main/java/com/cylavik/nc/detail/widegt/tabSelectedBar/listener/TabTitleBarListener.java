/*
 * Listener for TabItem selection, inherited from OnSelectedChanged, plus a title bar click.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.listener;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

public interface TabTitleBarListener extends OnSelectedChanged<TabItem> {
    /**
     * 当选项卡的TitleBar被点击之后
     */
    void onTitleBarClick();
}
