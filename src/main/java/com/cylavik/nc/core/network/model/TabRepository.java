/*
 * Stores the bottom-tab configuration as JSON in shared preferences under "config_tabs" and
 * rebuilds it for display. saveTabs writes only when the new list differs from the stored one.
 * loadTabs reads the stored list, drops null or out-of-range tabs, and falls back to three
 * built-in tabs when nothing usable remains. An empty preference or JSON that cannot be parsed
 * yields an empty list.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;

import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabRepository {

    /**
     * 保存tabs
     * @param tabs tabs
     * @return 是否保存
     */
    public static boolean saveTabs(List<TabModel> tabs) {
        // A null or empty list is never stored, so this method cannot clear an existing
        // configuration.
        if (Utils.isListEmpty(tabs)) {
            return false;
        }

        List<TabModel> savedTabs = readSavedTabs();
        // Lists are compared through their toString output, so tab order matters and the selected
        // flag is ignored; a true result means a write was made.
        if (tabs.toString().equals(savedTabs.toString())) {
            return false;
        }

        String json = GsonUtil.getInstance().toJson(tabs);
        SharePreferenceManager.getInstance().putString3("config_tabs", json);
        return true;
    }

    /**
     * 加载保存的tabs, 或加载默认tabs
     * @return tab列表
     */
    public static List<TabModel> loadTabs() {
        List<TabModel> list = readSavedTabs();
        // Invalid tabs are removed before the empty check. Example: saved tabs with keys 0 and 9
        // are both dropped, and the result is the defaults 1, 2 and 3.
        removeInvalidTabs(list);
        if (Utils.isListEmpty(list)) {
            list.addAll(defaultTabs());
        }
        return list;
    }

    /**
     * 删除 invalid tabs
     */
    private static void removeInvalidTabs(List<TabModel> list) {
        if (Utils.isListEmpty(list)) {
            return;
        }

        Iterator<TabModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            TabModel tab = iterator.next();
            // Removing through the iterator drops elements during the walk without a
            // ConcurrentModificationException.
            if (tab == null || TabModel.isInvalidTab(tab.tab)) {
                iterator.remove();
            }
        }
    }


    /**
     * 读取保存的tabs
     * @return 保存的tab列表
     */
    private static List<TabModel> readSavedTabs() {
        String json = SharePreferenceManager.getInstance()
                .getStringOrDefault("config_tabs", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        try {
            TypeToken<List<TabModel>> typeToken = new TypeToken<List<TabModel>>() {
            };
            // A parse failure falls to the catch and returns a fresh empty list, which loadTabs
            // then fills with the defaults.
            return (List<TabModel>) GsonUtil.getInstance().fromJsonType(json, typeToken.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 当SP没数据时，使用默认的数据
     */
    private static List<TabModel> defaultTabs() {
        // Builds tabs 1, 2 and 3 from packaged drawables and string resources, all sharing the
        // same normal and selected text colors; the other fields keep their TabModel defaults.
        List<TabModel> list = new ArrayList<>();

        TabModel tab1 = new TabModel();
        tab1.imageNormal = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_home_normal);
        tab1.imageSelected = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_home_selected);
        tab1.textColorNormal = TextUtil.getString4(R.string.nc_core_color_tab_normal_value);
        tab1.textColorSelected = TextUtil.getString4(R.string.nc_core_color_tab_selected_value);
        tab1.text = TextUtil.getString4(R.string.nc_core_tab_home);
        tab1.tab = 1;
        list.add(tab1);

        TabModel tab2 = new TabModel();
        tab2.imageNormal = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_list_normal);
        tab2.imageSelected = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_list_selected);
        tab2.textColorNormal = TextUtil.getString4(R.string.nc_core_color_tab_normal_value);
        tab2.textColorSelected = TextUtil.getString4(R.string.nc_core_color_tab_selected_value);
        tab2.text = TextUtil.getString4(R.string.nc_core_tab_list);
        tab2.tab = 2;
        list.add(tab2);

        TabModel tab3 = new TabModel();
        tab3.imageNormal = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_mine_normal);
        tab3.imageSelected = ResourceUtil.getPackageUri(R.drawable.nc_core_tab_mine_selected);
        tab3.textColorNormal = TextUtil.getString4(R.string.nc_core_color_tab_normal_value);
        tab3.textColorSelected = TextUtil.getString4(R.string.nc_core_color_tab_selected_value);
        tab3.text = TextUtil.getString4(R.string.nc_core_tab_mine);
        tab3.tab = 3;
        list.add(tab3);

        return list;
    }
}
