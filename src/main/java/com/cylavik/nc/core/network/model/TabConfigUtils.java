/*
 * Stores the bottom tab list in shared preferences as JSON under one key and reads it back with
 * fallbacks. saveTabs serializes a list and writes it only when it differs from the stored text.
 * getTabs parses the stored JSON, drops null entries and tabs whose index falls outside 1 to 5,
 * and falls back to defaultTabs when nothing usable remains. defaultTabs builds three tabs from
 * package resources, so an empty or unparseable store still yields three tabs.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;

import common.core.utils.GsonUtils;
import common.core.utils.StringUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TabConfigUtils {
    /**
     * The single preference key that holds the tab JSON; saveTabs writes it and readSavedTabs
     * reads it.
     */
    private static final String SP_NAME = "config_tabs";

    /**
     * 保存Tab数据，供下次启动使用；数据未变化时返回false
     *
     */
    public static boolean saveTabs(List<TabItem> tabs) {
        // Null or empty input saves nothing, so a previously stored list stays in place.
        if (CommonUtils.isEmpty(tabs)) {
            return false;
        }

        // Change detection compares JSON text. An identical list serializes to the same string and
        // returns false without a write, while any field change or a different order counts as
        // new.
        String currentJson = SharePreferenceManager.getInstance().getString(SP_NAME, "");
        String newJson = GsonUtils.getInstance().toJson(tabs);

        if (currentJson.equals(newJson)) {
            return false;
        }

        SharePreferenceManager.getInstance().putString(SP_NAME, newJson);

        return true;
    }

    /**
     * 获取底部Tab数据，优先返回存储的数据，如果已存储的数据为空则直接返回默认 List.
     *
     * @return 底部Tab
     */
    public static List<TabItem> getTabs() {
        // Filtering happens before the fallback, so a stored list whose entries all have bad
        // indexes, such as only tab 0 and tab 7, also yields defaultTabs.
        List<TabItem> tabs = filterValidTabs(readSavedTabs());
        return CommonUtils.isEmpty(tabs) ? defaultTabs() : tabs;
    }

    /**
     * 过滤有效的 Tab
     *
     */
    private static List<TabItem> filterValidTabs(List<TabItem> tabs) {
        // Builds a new list instead of editing the parsed one, and keeps the original order of the
        // surviving tabs.
        List<TabItem> validTabs = new ArrayList<>();
        for (TabItem it : tabs) {
            if (it != null && TabItem.isValidTabIndex(it.tabIndex)) {
                validTabs.add(it);
            }
        }
        return validTabs;
    }

    /**
     * 返回存储的底部Tab数据
     *
     * @return 底部Tab
     */
    @SuppressWarnings("unchecked")
    private static List<TabItem> readSavedTabs() {
        String currentJson = SharePreferenceManager.getInstance().getString(SP_NAME, "");
        // When nothing is stored yet this returns an empty list, which getTabs turns into the
        // defaults.
        if (TextUtils.isEmpty(currentJson)) {
            return new ArrayList<>();
        } else {
            try {
                // The anonymous TypeToken subclass keeps the generic List<TabItem> type, so Gson
                // builds TabItem objects instead of maps.
                Type type = new TypeToken<List<TabItem>>() {
                }.getType();
                return (List<TabItem>) GsonUtils.getInstance().fromJson(currentJson, type);
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }

    /**
     * 默认的底部Tab数据
     *
     * @return 底部Tab
     */
    public static List<TabItem> defaultTabs() {

        // Tab images point at package drawables and text colors come from string resources, unlike
        // the remote images in AppConfig.resetDefaults. Indexes 1, 2 and 3 pass isValidTabIndex.
        List<TabItem> tabs = new ArrayList<>();
        TabItem tabItemFukanlou = new TabItem();
        tabItemFukanlou.imageNormal = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_home_normal);
        tabItemFukanlou.imageSelected = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_home_selected);
        tabItemFukanlou.textColorNormal = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_normal_value);
        tabItemFukanlou.textColorSelected = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_selected_value);
        tabItemFukanlou.text=StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_home);
        tabItemFukanlou.tabIndex = 1;
        tabs.add(tabItemFukanlou);


        TabItem tabItemList = new TabItem();
        tabItemList.imageNormal = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_list_normal);
        tabItemList.imageSelected = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_list_selected);
        tabItemList.textColorNormal = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_normal_value);
        tabItemList.textColorSelected = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_selected_value);
        tabItemList.text = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_list);
        tabItemList.tabIndex = 2;
        tabs.add(tabItemList);


        TabItem tabItemMine = new TabItem();
        tabItemMine.imageNormal = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_mine_normal);
        tabItemMine.imageSelected = ResourceUtils.getPackageUri(CoreResourceIds.CoreDrawables.nc_core_tab_mine_selected);
        tabItemMine.textColorNormal = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_normal_value);
        tabItemMine.textColorSelected = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_color_tab_selected_value);
        tabItemMine.text = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_mine);
        tabItemMine.tabIndex = 3;
        tabs.add(tabItemMine);
        // A new list is built on every call, so each caller gets its own copy.
        return tabs;
    }

}
