/*
 * Reports a tab pick with its group's id and name, tab and index.
 */
package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

public interface ItemTabChangedListener {
    void onTabChanged(String groupId, String groupName, TabItem item, int position);
}
