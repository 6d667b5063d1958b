/*
 * Turns a list of ContentListModel sections into tab entries and into a title-to-items map,
 * appending both into collections the caller owns and passes in.
 */
package com.cylavik.nc.detail.base;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

import java.util.List;
import java.util.Map;

/**
 * 字段转换基类
 */
public class BaseTransformProvider {

    /**
     * Adds one TabItem per section in list order, passing true as the first TabItem argument only
     * for index 0. A null or empty source list, or a null target list, leaves the target
     * unchanged.
     */
    public void fillTabItems(List<ContentListModel> contentList, List<TabItem> tabItems) {
        if (Utils.isListEmpty(contentList) || tabItems == null) {
            return;
        }
        for (int i = 0; i < contentList.size(); i++) {
            ContentListModel contentListModel = contentList.get(i);
            TabItem tabItem = new TabItem(i == 0, contentListModel.title);
            tabItems.add(tabItem);
        }
    }

    /**
     * Maps each section title to its item list. Sections that share a title overwrite one another,
     * so the last one in the list wins.
     */
    public void fillContentMap(List<ContentListModel> contentList, Map<String, List<ContentListModel.ContentBean>> contentMap) {
        if (Utils.isListEmpty(contentList) || contentMap == null) {
            return;
        }
        for (ContentListModel contentListModel : contentList) {
            contentMap.put(contentListModel.title, contentListModel.list);
        }
    }
}
