/*
 * Keeps the hot-search model in a static field, backed by JSON in the "hot_search" preference.
 * getCachedModel reads preferences only while the field is null. After an empty string or a parse
 * failure the field stays null, and the next call tries again. saveCachedModel replaces the field
 * and rewrites the stored JSON.
 */
package com.cylavik.nc.search.network;

import android.text.TextUtils;

import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

public class HotSearchLocalRepository {

    private static HotSearchModel cachedModel;

    public static HotSearchModel getCachedModel() {
        if (cachedModel == null) {
            loadFromPreferences();
        }
        return cachedModel;
    }

    private static void loadFromPreferences() {
        String modelStr = SharePreferenceManager.getInstance().getString("hot_search");
        if (!TextUtils.isEmpty(modelStr)) {
            try {
                cachedModel = GsonUtil.getInstance().fromJson(modelStr, HotSearchModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveCachedModel(HotSearchModel model) {
        cachedModel = model;
        String json = GsonUtil.getInstance().toJson(cachedModel);
        SharePreferenceManager.getInstance().putString3("hot_search", json);
    }
}
