/*
 * Keeps search and city-selection history as JSON-serialised LRUCache objects in shared
 * preferences. Each save reads the stored JSON, adds the item and writes the whole cache back. The
 * preference key decides which element type Gson deserialises into. Alongside this, it stores raw
 * suggestion JSON, merges selection history into the city list, filters cities by a typed prefix,
 * and on a pick either posts the chosen city or saves it before posting hide and refresh events
 * over EventBus.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.e.HideSignal;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.model.FilterOption;
import com.cylavik.nc.core.network.model.city.CityListResponse;
import com.cylavik.nc.core.network.model.search.ResultWrapper;

import common.core.model.StringTriple;
import common.core.model.Tag;
import common.core.utils.GsonUtils;
import common.core.utils.StringUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 保存搜索历史
 */
public class SearchHistoryUtils {

    // UI列表使用数据类型
    public static List<CityListResponse.LetterGroup.CityItem> getHistory(String key) {
        // The element type comes from the key, so a city-history key yields CityItem values.
        return loadHistory(key);
    }

    /**
     * Deserialises fresh from preferences on every call, so callers get new objects they can
     * change without touching the stored history.
     */
    public static <K, V> List<V> loadHistory(String key) {
        if (key == null) {
            return new ArrayList<>();
        }
        Type type = historyType(key);
        List<V> result = new ArrayList<>();
        String cache = SharePreferenceManager.getInstance().getString(key, "");
        if (!TextUtils.isEmpty(cache)) {
            LRUCache<K, V> cacheModel = GsonUtils.getInstance().fromJson(cache, type);
            Collection<V> values = cacheModel.values();
            for (V v : values) {
                result.add(v);
            }
        }
        // The list is reversed from the order values() yields, so the entry the cache lists last
        // comes first.
        Collections.reverse(result);
        return result;
    }

    public static void saveHistoryItem(CityListResponse.LetterGroup.CityItem item, String key) {
        saveItem(item, key);
    }

    public static Type historyType(String key) {
        // Only "search_history_new2" maps to FilterOption; every other key, including the city
        // keys, deserialises as CityItem.
        Type type = key.equals("search_history_new2")
                ? (new TypeToken<LRUCache<String, FilterOption>>() {
        }).getType()
                : (new TypeToken<LRUCache<String, CityListResponse.LetterGroup.CityItem>>() {
        }).getType();
        return type;
    }

    public static <K, V> void saveItem(V s, String key) {
        Type type = historyType(key);
        if (s == null || key == null) {
            return;
        }
        LRUCache<K, V> cache;
        // Read-modify-write of the whole cache. Two saves to the same key that interleave can lose
        // one of the items.
        String oldStr = SharePreferenceManager.getInstance().getString(key, "");
        if (TextUtils.isEmpty(oldStr)) {
            cache = new LRUCache<>();
        } else {
            cache = GsonUtils.getInstance().fromJson(oldStr, type);
        }
        if (s != null) {
            // Items are keyed by name, so saving a city whose name is already stored puts it under
            // the existing key rather than adding a second entry.
            cache.put(keyOf(s), s);
        }
        String json = GsonUtils.getInstance().toJson(cache);
        SharePreferenceManager.getInstance().putString(key, json);
    }

    public static <K, V> K keyOf(V item) {
        K key;
        if (item instanceof CityListResponse.LetterGroup.CityItem) {
            key = (K) ((CityListResponse.LetterGroup.CityItem) item).name;
        } else if (item instanceof FilterOption) {
            key = (K) ((FilterOption) item).name;
        } else {
            // Any other item type gets the empty string as its key, so all such items share one
            // cache key.
            key = (K) new String("");
        }
        return key;
    }

    // 城市选择历史记录
    public static List<CityListResponse.LetterGroup.CityItem> getCitySelectHistory() {
        return getHistory("city_select_history_new");
    }

    public static void saveCitySelectHistory(CityListResponse.LetterGroup.CityItem item) {
        saveHistoryItem(item, "city_select_history_new");
    }

    /*
     * 构造城市选择历史数据
     */
    public static List<CityListResponse.CityTypeGroup> buildCityHistoryList(List<CityListResponse.CityTypeGroup> cityGroupList) {
        List<CityListResponse.CityTypeGroup> data = new ArrayList<>();
        CityListResponse.CityTypeGroup cityHistory = new CityListResponse.CityTypeGroup();
        List<CityListResponse.LetterGroup.CityItem> hisList = getCitySelectHistory();
        for (CityListResponse.LetterGroup.CityItem item : hisList) {
            // Labels are cleared only on these freshly loaded copies, not in preferences.
            item.labels.clear();
        }
        // The history group goes first and is left out entirely when there is no history, so the
        // caller's groups then appear unchanged.
        if (!CommonUtils.isEmpty(hisList)) {
            cityHistory.type = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_search_history_city);
            cityHistory.groups = hisList;
            data.add(cityHistory);
        }
        if (!CommonUtils.isEmpty(cityGroupList)) {
            data.addAll(cityGroupList);
        }
        return data;
    }

    public static List<CityListResponse.LetterGroup.CityItem> filterByKeyword(List<CityListResponse.LetterGroup.CityItem> allCityItems,
                                                                              String keyword) {
        List<CityListResponse.LetterGroup.CityItem> contentResultList = new ArrayList<>();
        // An empty keyword yields an empty list rather than every city.
        if (TextUtils.isEmpty(keyword)) {
            return contentResultList;
        }
        if (allCityItems != null && !CommonUtils.isEmpty(allCityItems)) {
            for (CityListResponse.LetterGroup.CityItem item : allCityItems) {
                // This is a case-insensitive prefix match tried on pinyin, then domain, then name.
                // The else-if chain adds each item at most once even when several fields match;
                // for example, keyword "Be" matches pinyin "beijing".
                if (!TextUtils.isEmpty(item.pinyin) && item.pinyin.toLowerCase().startsWith(keyword.toLowerCase())) {
                    contentResultList.add(item);
                } else if (!TextUtils.isEmpty(item.domain) && item.domain.toLowerCase().startsWith(keyword.toLowerCase())) {
                    contentResultList.add(item);
                } else if (!TextUtils.isEmpty(item.name) && item.name.toLowerCase().startsWith(keyword.toLowerCase())) {
                    contentResultList.add(item);
                }
            }
        }
        return contentResultList;
    }

    public static List<CityListResponse.LetterGroup.CityItem> flattenItems(List<CityListResponse.LetterGroup> data) {
        List<CityListResponse.LetterGroup.CityItem> flatten = new ArrayList<>();
        for (CityListResponse.LetterGroup group : data) {
            flatten.addAll(group.cities);
        }
        // Only the first "all cities" entry is removed. The break stops the loop right after the
        // removal, so iteration never continues over the changed list.
        for (CityListResponse.LetterGroup.CityItem cityItem : flatten) {
            if (isAllCity(cityItem)) {
                flatten.remove(cityItem);
                break;
            }
        }
        return flatten;
    }


    //清空城市搜索历史
    public static void clearCitySearchHistory() {
        SharePreferenceManager.getInstance().remove2("city_search_history_new");
    }

    //清空城市选择历史
    public static void clearCitySelectHistory() {
        SharePreferenceManager.getInstance().remove2("city_select_history_new");
    }

    public static List<CityListResponse.LetterGroup> wrapAsGroups(List<CityListResponse.CityTypeGroup> group) {
        List<CityListResponse.LetterGroup> result = new ArrayList<>();
        CityListResponse.LetterGroup tempGroup;

        for (int i = 0; i < group.size(); i++) {
            tempGroup = new CityListResponse.LetterGroup();
            tempGroup.letter = group.get(i).type;
            CityListResponse.LetterGroup.CityItem cityItem = new CityListResponse.LetterGroup.CityItem();
            // Each type group becomes a letter group holding one placeholder city whose alias
            // carries the whole group as JSON, so the group can be rebuilt from it later.
            cityItem.alias = GsonUtils.getInstance().toJson(group.get(i));
            List<CityListResponse.LetterGroup.CityItem> tempList = new ArrayList<>();
            tempList.add(cityItem);
            tempGroup.cities = tempList;
            result.add(tempGroup);
        }
        return result;
    }

    public static <E> ArrayList<E> getSuggestions(String key) {
        if (key == null) {
            return new ArrayList<>();
        }
        String cache = SharePreferenceManager.getInstance().getString(key);
        if (!TextUtils.isEmpty(cache)) {
            // A value that fails to parse is ignored and the method falls through to an empty
            // list.
            try {
                Type type = suggestionType(key);
                return GsonUtils.getInstance().fromJson(cache, type);
            } catch (Exception e) {

            }
        }
        return new ArrayList<>();
    }

    public static Type suggestionType(String key) {
        // Only "search_suggestion_new3" parses as FilterOption; any other key parses as CityItem.
        Type type = key.equals("search_suggestion_new3")
                ? new TypeToken<List<FilterOption>>() {
        }.getType()
                : new TypeToken<List<CityListResponse.LetterGroup.CityItem>>() {
        }.getType();
        return type;
    }

    public static boolean isAllCity(CityListResponse.LetterGroup.CityItem cityItem) {
        // This matches if any one of name, domain or pinyin equals its "all cities" resource
        // string.
        return (cityItem.name.equals(StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_city_all)))
                || (cityItem.domain.equals(StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_city_all_domain)))
                || (cityItem.pinyin.equals(StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_city_all_pinyin)));
    }

    public static String historyKeyFor(String type) {
        // Any type other than "search_type_car" maps to the city history key.
        return type.equals("search_type_car")
                ? "search_history_new2"
                : "city_search_history_new";
    }

    public static String suggestionKeyFor(String type) {
        return type.equals("search_type_car")
                ? "search_suggestion_new3"
                : "city_search_suggestion";
    }

    public static void saveSuggestion(String json, String typeCar) {
        String suggestionKey = SearchHistoryUtils.suggestionKeyFor(typeCar);
        // The JSON is stored as given, without parsing; getSuggestions parses it with the type
        // chosen for the same key.
        SharePreferenceManager.getInstance().putString(suggestionKey, json);
    }

    /**
     * 分发真实返回逻辑
     */
    public static void dispatchResult(String currentMode, ResultWrapper result) {
        if (result == null) {
            return;
        }
        // In this mode the pick is only broadcast as an (id, name, domain) triple; nothing is
        // saved.
        if ("city_change_no".equals(currentMode)) {
            CityListResponse.LetterGroup.CityItem option;
            if (result.data instanceof CityListResponse.LetterGroup.CityItem) {
                option = (CityListResponse.LetterGroup.CityItem) result.data;
                if (option != null) {
                    EventBus.getDefault().post(new StringTriple(option.id, option.name, option.domain));
                }
            }
            EventBus.getDefault().post(new HideSignal());
        } else {
            try {
                if (result.data instanceof CityListResponse.LetterGroup.CityItem) {
                    CityListResponse.LetterGroup.CityItem option = (CityListResponse.LetterGroup.CityItem) result.data;
                    if (option != null) {
                        // The id must be numeric. A non-numeric id makes parseInt throw, and the
                        // catch then skips both events below, so the screen is not hidden.
                        CitySelectionStore.getInstance().saveSelectCity(Integer.parseInt(option.id), option.name, option.domain);
                    }
                }
                EventBus.getDefault().post(new HideSignal());
                EventBus.getDefault().post(new Tag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
