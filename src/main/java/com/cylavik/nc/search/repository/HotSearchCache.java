/*
 * Caches the last hot-search model in memory and as Gson JSON under the preference key
 * "hot_search".
 */
package com.cylavik.nc.search.repository;

import android.text.TextUtils;

import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;

import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

public class HotSearchCache {
    private static HotSearchModel cachedHotSearch;

    /**
     * Loads lazily on first use and returns null when nothing is stored or parsing fails. While
     * the cache is null, each call reads preferences again.
     */
    public static HotSearchModel getHotSearch() {
        if (cachedHotSearch == null) {
            loadHotSearchFromPrefs();
        }
        return cachedHotSearch;
    }

    private static void loadHotSearchFromPrefs() {
        String json = PreferenceHelper.getInstance().getString("hot_search");
        if (!TextUtils.isEmpty(json)) {
            // A parse failure is only printed and leaves the cache null.
            try {
                cachedHotSearch = GsonUtils.getInstance().fromJson(json, HotSearchModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates memory first, then persists the same model, so later reads skip preferences.
     */
    public static void saveHotSearch(HotSearchModel model) {
        cachedHotSearch = model;
        String json = GsonUtils.getInstance().toJson(cachedHotSearch);
        PreferenceHelper.getInstance().putString("hot_search", json);
    }
}
