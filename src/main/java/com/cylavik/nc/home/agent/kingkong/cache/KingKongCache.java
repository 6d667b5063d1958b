/*
 * Keeps, per selected city, a list of the badge IDs the user has already tapped, stored in
 * preferences as a JSON string array. Every public method reads the whole list with loadItems and,
 * if it changes, writes it back with saveItems. The key comes from the currently selected city, so
 * switching city switches to a separate list. containsItem returns true when an ID is absent from
 * the list. addItem appends an ID, and removeStaleItems drops IDs no longer present in the latest
 * icon data.
 */
package com.cylavik.nc.home.agent.kingkong.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.network.model.IconList;

import common.core.utils.preference.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/* 角标缓存封装类，存储用户已经点击过的快筛角标 */
public final class KingKongCache {

    /* 判断传入的 item 是否未被点击过 */
    public static boolean containsItem(String item) {
        // An empty or null ID returns false, the same answer as an ID that was already tapped.
        if (TextUtils.isEmpty(item)) {
            return false;
        }
        // Starts as true, so when nothing is stored (null or empty list) every non-empty ID counts
        // as not yet tapped.
        boolean result = true;
        List<String> items = loadItems();
        if (!CommonUtils.isEmpty(items)) {
            for (String i : items) {
                if (TextUtils.equals(i, item)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /* 剔除缓存中过时的字段 */
    public static void removeStaleItems(IconList newcarPageIcon) {
        if (newcarPageIcon == null) {
            return;
        }
        if (CommonUtils.isEmpty(newcarPageIcon.list)) {
            return;
        }
        List<String> cacheTagList = loadItems();
        // When nothing is stored or the stored JSON failed to parse, there is nothing to prune and
        // nothing is written.
        if (cacheTagList == null) {
            return;
        }
        // Walks backwards so that remove(index) only shifts entries already visited: with [a,b,c],
        // removing c at index 2 leaves a and b still at 0 and 1.
        for (int index = cacheTagList.size() - 1; index > -1; index--) {
            final String item = cacheTagList.get(index);
            boolean shouldRemove = true;
            for (List<IconList.IconItem> iconItems : newcarPageIcon.list) {
                if (hasMatchingItem(item, iconItems)) {
                    shouldRemove = false;
                    break;
                }
            }
            if (shouldRemove) {
                cacheTagList.remove(index);
            }
        }
        // Writes the list back even when no entry was removed.
        saveItems(cacheTagList);
    }

    /**
     * True when any icon in this one group has a tagId equal to item. A null icon yields a null
     * tagId, which can only match a null item.
     */
    private static boolean hasMatchingItem(final String item, List<IconList.IconItem> iconItems) {
        if (CommonUtils.isEmpty(iconItems)) {
            return false;
        }
        for (IconList.IconItem iconItem : iconItems) {
            String tagId = iconItem == null ? null : iconItem.tagId;
            /* 如果点击项在新数据中仍存在，则不参与删除逻辑 */
            if (TextUtils.equals(tagId, item)) {
                return true;
            }
        }
        return false;
    }

    /* 将已被点击过的事件存入缓存 */
    public static void addItem(String item) {
        List<String> cacheTagList = loadItems();
        if (cacheTagList == null) {
            cacheTagList = new ArrayList<>(1);
        }
        // No duplicate check, so an ID can be stored twice; containsItem still stops at the first
        // match.
        cacheTagList.add(item);
        saveItems(cacheTagList);
    }

    /* 保存已经点击的快筛角标集合 */
    private static void saveItems(List<String> items) {
        if (items != null) {
            Gson gson = new Gson();
            String itemsJson = gson.toJson(items, new TypeToken<List<String>>() {
            }.getType());
            PreferenceHelper.getInstance().putString(getStorageKey(), itemsJson);
        }
    }

    /* 获取已经点击的快筛角标集合 */
    private static List<String> loadItems() {
        List<String> items = null;
        try {
            // Yields null when no value is stored; a parse exception is printed and swallowed, and
            // null is returned.
            String itemsJson = PreferenceHelper.getInstance().getString(getStorageKey());
            if (itemsJson != null) {
                Gson gson = new Gson();
                items = gson.fromJson(itemsJson, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    private static String getStorageKey() {
        String cityId = CitySelectionStore.getInstance().getSelectCityIdString();
        // Example: city ID "12" gives the key "12kong_kim_item".
        return cityId + "kong_kim_item";
    }
}
