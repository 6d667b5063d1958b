/*
 * Remembers, per selected city, which icon keys have already been tapped. The item view shows the
 * selected state until a tap is recorded. The keys are kept as a JSON string array in shared
 * preferences under the city id plus a fixed suffix. loadList reads that array, saveItem appends
 * to it and writes it back, and isItemNotSaved scans it. isAd only treats a non-empty tag as
 * promoted.
 */
package com.cylavik.nc.home.agent.kingkong.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.Utils;

import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 工具类 --- 金刚位标签
 * 根据相应的逻辑进行展示
 */
public final class KongKimTagUtil {

    /**
     * 判断Item是否尚未保存
     */
    public static boolean isItemNotSaved(String item) {
        // An empty key counts as already saved, so the item view starts unselected.
        if (TextUtils.isEmpty(item)) {
            return false;
        }

        List<String> list = loadList();
        // Stays true when the stored list is missing, empty or unreadable.
        boolean flag = true;
        if (!Utils.isListEmpty(list)) {
            for (String str : list) {
                if (TextUtils.equals(str, item)) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 保存Item
     */
    public static void saveItem(String item) {
        List<String> list = loadList();
        // The first save in a city creates the list.
        if (list == null) {
            list = new ArrayList<>(1);
        }

        // No duplicate check; the item view calls this only while its selected flag is set, which
        // means the key was not yet saved.
        list.add(item);
        saveList(list);
    }

    /**
     * An icon that carries a tag is a promoted one.
     */
    public static boolean isAd(String tag) {
        return !TextUtils.isEmpty(tag);
    }

    private static void saveList(List<String> list) {
        if (list != null) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            String json = new Gson().toJson(list, type);
            SharePreferenceManager.getInstance().putString(getStorageKey(), json);
        }
    }

    private static List<String> loadList() {
        List<String> list = null;
        try {
            String json = SharePreferenceManager.getInstance().getString(getStorageKey());
            if (json != null) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                list = new Gson().fromJson(json, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String getStorageKey() {
        // Keys are per city, so after switching cities every icon starts unsaved again.
        return CityInfoHelper.getInstance().getSelectCityIdString() + "kong_kim_item";
    }
}
