/*
 * Turns a ContentListModel list into tab data: addTabItems appends one TabItem per model using its
 * title, and putTabContents maps each title to its content list. Both do nothing for an empty list
 * or a null target.
 */
package com.cylavik.nc.detail.tabs;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

import java.util.List;
import java.util.Map;

public class TabDataBuilder {

    public void addTabItems(List<ContentListModel> list, List<TabItem> items) {
        if (!CommonUtils.isEmpty(list) && items != null) {
            for (int i = 0; i < list.size(); i++) {
                ContentListModel tab = list.get(i);
                // The first model's TabItem gets true as its first argument; the rest get false.
                items.add(new TabItem(i == 0, tab.title));
            }
        }
    }

    public void putTabContents(List<ContentListModel> list, Map<String, List<ContentListModel.ContentBean>> items) {
        if (!CommonUtils.isEmpty(list) && items != null) {
            for (ContentListModel model : list) {
                // Duplicate titles overwrite each other, so the later model's list is kept.
                items.put(model.title, model.list);
            }
        }
    }
}
