/*
 * Stores search history, city-selection history, search suggestions and city lists in shared
 * preferences, and turns a picked search result into EventBus events. Each history is a
 * JSON-serialized LRUCache keyed by city name or car name (see extractKey). The whole cache is
 * read and rewritten on every putHistory or removeHistory, and loadHistory returns its values in
 * reverse order. getHistoryType maps only the car-source history key to CarEntity; every other key
 * decodes as city beans. Suggestions live in a separate preferences file. handleSelection posts
 * selection events, and saves the city only when the caller is not "city_change_no".
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.SearchCitySelect;
import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.network.model.search.SCBean;

import common.core.base.Common;
import common.core.event.CitySelectEvent;
import common.core.event.CityTempEvent;
import common.core.event.H5CitySelectEvent;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 客户端搜索工具类
public class SearchUtils {

    /**
     * Name of the separate preferences file used only by saveSuggestion and loadSuggestions.
     * History keys live in the default file.
     */
    private static final String SEARCH_PREFERENCES = "search_preferences";
    // 城市搜索历史记录
    private static final String KEY_CITY_SEARCH_HISTORY = "city_search_history_new";
    // 城市搜索联想词
    private static final String KEY_CITY_SEARCH_SUGGESTION = "city_search_suggestion";
    // 车源信息搜索历史记录
    private static final String KEY_SOURCE_SEARCH_HISTORY = "search_history_new2";
    // 车源信息搜索联想词
    private static final String KEY_SOURCE_SEARCH_SUGGESTION = "search_suggestion_new3";
    // 历史选择城市
    private static final String KEY_CITY_SELECT_HISTORY = "city_select_history_new";

    /*************************************************** 获取历史记录接口 ******************************************************/

    /**
     * 获取选择城市历史记录接口
     */
    public static List<CityModel.ListBean.CityBean> getCitySelectHistory() {
        return getHistoryList(KEY_CITY_SELECT_HISTORY);
    }

    /**
     * 获取搜索历史
     */
    public static List<CityModel.ListBean.CityBean> getHistoryList(String SPKey) {
        // Keys are names, so K is String. V is fixed to city beans, which only matches for keys
        // that getHistoryType decodes as city beans.
        return SearchUtils.<String, CityModel.ListBean.CityBean>loadHistory(SPKey);
    }

    public static <K, V> List<V> loadHistory(String SPKey) {
        // A null key returns an empty list before getHistoryType would dereference it.
        if (SPKey == null) {
            return new ArrayList<>();
        }
        Type type = getHistoryType(SPKey);
        List<V> historyList = new ArrayList<>();
        String listString = SharePreferenceManager.getInstance().getStringOrDefault(SPKey, "");
        // Nothing stored (default "") leaves the list empty, so reversing it below is harmless.
        if (!TextUtils.isEmpty(listString)) {
            // Reversing flips the cache's iteration order: values stored as A, B, C come back as
            // C, B, A.
            LRUCache<K, V> cache = GsonUtil.getInstance().fromJsonType(listString, type);
            for (V v : cache.values()) {
                historyList.add(v);
            }
        }
        // convert the list to make it ordered according to the
        // access order.
        Collections.reverse(historyList);
        return historyList;
    }

    public static Type getHistoryType(String SPKey) {
        Type type;
        // Only the car-source history key decodes as CarEntity. Every other key, suggestion keys
        // included, decodes as city beans.
        if (SPKey.equals(KEY_SOURCE_SEARCH_HISTORY)) {
            type = new TypeToken<LRUCache<String, CarEntity>>() {}.getType();
        } else {
            // any other history is stored as city beans.
            type = new TypeToken<LRUCache<String, CityModel.ListBean.CityBean>>() {}.getType();
        }
        return type;
    }

    public static <K, V> K extractKey(V value) {
        // Cities are keyed by cityName and cars by name. Any other value gets an empty-string key,
        // so all such values share one cache entry.
        if (value instanceof CityModel.ListBean.CityBean) {
            return (K) (((CityModel.ListBean.CityBean) value).cityName);
        } else if (value instanceof CarEntity) {
            return (K) (((CarEntity) value).name);
        }
        return (K) new String("");
    }

    public static <K, V> void putHistory(V value, String SPKey) {
        Type type = getHistoryType(SPKey);
        if (null == value || null == SPKey) {
            return;
        }
        LRUCache<K, V> cache;
        // first get the word history list.
        // if it is empty, create a new cache.
        String listString = SharePreferenceManager.getInstance().getStringOrDefault(SPKey, "");
        if (TextUtils.isEmpty(listString)) {
            cache = new LRUCache<>();
        } else {
            cache = GsonUtil.getInstance().fromJsonType(listString, type);
        }
        if (null != value) {
            // The entry is keyed by extracted name, so saving a second bean with the same name
            // targets the same key instead of adding a new one.
            cache.put(extractKey(value), value);
            // write the map back to the shared preference.
            listString = GsonUtil.getInstance().toJson(cache);
            // The whole cache is serialized back under the same key, replacing the earlier JSON.
            SharePreferenceManager.getInstance().putString(SPKey, listString);
        }
    }

    public static <K, V> void removeHistory(V value, String SPKey) {
        Type type = getHistoryType(SPKey);
        if (null == value || null == SPKey) {
            return;
        }
        LRUCache<K, V> cache;
        // first get the word history list.
        // if it is empty, create a new cache.
        String listString = SharePreferenceManager.getInstance().getStringOrDefault(SPKey, "");
        if (TextUtils.isEmpty(listString)) {
            cache = new LRUCache<>();
        } else {
            cache = GsonUtil.getInstance().fromJsonType(listString, type);
        }
        if (null != value) {
            // Removal matches by extracted name only, so any bean with the same name removes the
            // stored entry.
            cache.remove(extractKey(value));
            // write the map back to the shared preference.
            listString = GsonUtil.getInstance().toJson(cache);
            SharePreferenceManager.getInstance().putString(SPKey, listString);
        }
    }

    /**
     * 保存选择城市历史记录接口
     */
    public static void saveCitySelectHistory(CityModel.ListBean.CityBean historyBean) {
        saveHistory(historyBean, KEY_CITY_SELECT_HISTORY);
    }

    public static void saveHistory(CityModel.ListBean.CityBean historyBean, String historyKey) {
        putHistory(historyBean, historyKey);
    }

    /**
     * 过滤列表，去除全国
     */
    public static List<CityModel.ListBean.CityBean> excludeAllCity(List<CityModel.ListBean> beans) {
        List<CityModel.ListBean.CityBean> finalItems = new ArrayList<>();
        // Flattens every letter group into one list, keeping the group order and the order within
        // each group.
        for (CityModel.ListBean item : beans) {
            // 将切城数据的ListBean集合装换为CityBean的
            finalItems.addAll(item.cityBeans);
        }

        // 将全国城市去除
        CityModel.ListBean.CityBean removeAll = null;
        // Only the first item matching isAllCity is removed; any later match stays in the list.
        for (CityModel.ListBean.CityBean item : finalItems) {
            if (SearchUtils.isAllCity(item)) {
                removeAll = item;
                break;
            }
        }
        if (removeAll != null) {
            finalItems.remove(removeAll);
        }
        return finalItems;
    }

    /**
     * 在城市分组前加入历史选择城市分组
     */
    public static List<CityModel.EventListBean> buildSearchItems(List<CityModel.EventListBean> dtoList) {
        List<CityModel.EventListBean> eventItems = new ArrayList<>();
        CityModel.EventListBean historyEventBean = new CityModel.EventListBean();

        // 获取历史选择城市
        List<CityModel.ListBean.CityBean> history = getCitySelectHistory();

        // 清空历史城市的标签
        for (CityModel.ListBean.CityBean item : history) {
            // The history is freshly deserialized on each call, so clearing labels affects only
            // these copies, not the stored history.
            item.labels.clear();
        }
        // The history group is added only when non-empty and always comes before the groups passed
        // in.
        if (!Utils.isListEmpty(history)) {
            // 加入历史城市分组
            historyEventBean.type = TextUtil.getString(R.string.nc_core_search_history_city);
            historyEventBean.cities = history;
            eventItems.add(historyEventBean);
        }

        if (!Utils.isListEmpty(dtoList)) {
            eventItems.addAll(dtoList);
        }
        return eventItems;
    }

    /**
     * 将EventListBean转换为ListBean
     */
    public static List<CityModel.ListBean> toListBeans(List<CityModel.EventListBean> beans) {
        List<CityModel.ListBean> result = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            CityModel.ListBean listBean = new CityModel.ListBean();
            // Each group becomes one ListBean whose letter is the group type. It holds a single
            // CityBean whose displayLabel carries the whole group as JSON.
            listBean.letter = beans.get(i).type;
            CityModel.ListBean.CityBean city = new CityModel.ListBean.CityBean();
            city.displayLabel = GsonUtil.getInstance().toJson(beans.get(i));
            List<CityModel.ListBean.CityBean> items = new ArrayList<>();
            items.add(city);
            listBean.cityBeans = items;
            result.add(listBean);
        }
        return result;
    }

    /**
     * 模糊搜索城市
     */
    public static List<CityModel.ListBean.CityBean> filterCities(List<CityModel.ListBean.CityBean> cities, String keyword) {
        List<CityModel.ListBean.CityBean> filterResults = new ArrayList<>();
        // An empty keyword returns no cities rather than all of them.
        if (TextUtils.isEmpty(keyword)) {
            return filterResults;
        }

        if (cities != null && !Utils.isListEmpty(cities)) {
            for (CityModel.ListBean.CityBean item : cities) {
                // Matching is a case-insensitive prefix test on pinyin, then domain, then city
                // name. The else-if chain adds an item at most once, e.g. keyword "Be" matches
                // pinyin "beijing".
                if (!TextUtils.isEmpty(item.pinyin) && item.pinyin.toLowerCase().startsWith(keyword.toLowerCase())) {
                    filterResults.add(item);
                } else if (!TextUtils.isEmpty(item.domain) && item.domain.toLowerCase().startsWith(keyword.toLowerCase())) {
                    filterResults.add(item);
                } else if (!TextUtils.isEmpty(item.cityName) && item.cityName.toLowerCase().startsWith(keyword.toLowerCase())) {
                    filterResults.add(item);
                }
            }
        }
        return filterResults;
    }

    /**
     * 是否是全国的选项
     */
    public static boolean isAllCity(CityModel.ListBean.CityBean cityBean) {
        // Compares against three resource strings with short-circuit OR, so any one matching field
        // marks the all-country option.
        return cityBean.cityName.equals(TextUtil.getString(R.string.nc_core_city_all)) ||
                cityBean.domain.equals(TextUtil.getString(R.string.nc_core_city_all_domain)) ||
                cityBean.pinyin.equals(TextUtil.getString(R.string.nc_core_city_all_pinyin));
    }

    /**
     * 根据搜索的类型选择存储的key
     */
    public static String getHistoryKey(String searchType) {
        // Only the exact string "search_type_car" selects the car-source key; every other type,
        // null aside, maps to the city key.
        return searchType.equals("search_type_car") ?
                KEY_SOURCE_SEARCH_HISTORY : KEY_CITY_SEARCH_HISTORY;
    }

    public static String getSuggestionKey(String searchType) {
        return searchType.equals("search_type_car") ?
                KEY_SOURCE_SEARCH_SUGGESTION : KEY_CITY_SEARCH_SUGGESTION;
    }

    /**
     * loadSuggestions reads from the search preferences file, so the suggestion is kept there. The
     * same key in the default preferences file is set to "".
     */
    public static void saveSuggestion(String suggestion, String searchType) {
        SharePreferenceManager.getInstance().putString(getSuggestionKey(searchType), "");
        SharePreferenceManager.getInstance(Common.getInstance().getContext(), SEARCH_PREFERENCES).putString(getSuggestionKey(searchType), suggestion);
    }

    public static <E> ArrayList<E> loadSuggestions(String SPKey) {
        if (SPKey == null) {
            return new ArrayList<E>();
        }
        // Reads from the search preferences file, where saveSuggestion writes.
        String suggestionsListString = SharePreferenceManager.getInstance(Common.getInstance().getContext(), SEARCH_PREFERENCES).getString(SPKey);

        ArrayList<E> suggestionsList = new ArrayList<>();
        if (!TextUtils.isEmpty(suggestionsListString)) {
            // A parse failure is swallowed, leaving the empty list. E is unchecked, so the element
            // type comes only from getSuggestionType.
            try {
                suggestionsList = GsonUtil.getInstance().fromJsonType(suggestionsListString, getSuggestionType(SPKey));
            } catch (Exception e) {
            }
        }
        return suggestionsList;
    }

    public static Type getSuggestionType(String SPKey) {
        Type type;
        // Same split as getHistoryType: car entities for the car key, city beans for everything
        // else.
        if (SPKey.equals(KEY_SOURCE_SEARCH_SUGGESTION)) {
            type = new TypeToken<List<CarEntity>>() {}.getType();
        } else {
            type = new TypeToken<List<CityModel.ListBean.CityBean>>() {}.getType();
        }
        return type;
    }

    /**
     * 搜索结果的点击事件处理
     */
    public static void handleSelection(String from, SCBean model) {
        if (model == null) {
            return;
        }

        try {
            if (model.entity instanceof CityModel.ListBean.CityBean) {
                CityModel.ListBean.CityBean cityBean = (CityModel.ListBean.CityBean) model.entity;
                // A non-numeric cityId throws here. The catch below then skips the H5 event, but
                // the rest of the method still runs.
                int cityId = Integer.parseInt(cityBean.cityId);

                // 通知H5页面所选城市
                H5CitySelectEvent event = new H5CitySelectEvent(
                    0,
                    cityBean.cityName,
                    cityBean.domain,
                    cityId
                );
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In this mode the city is not saved. A temporary city event is posted with the string
        // cityId, then the close event, and CitySelectEvent is never sent.
        if ("city_change_no".equals(from)) {
            // 不保存选中城市，只发送临时城市事件
            if (model.entity instanceof CityModel.ListBean.CityBean) {
                CityModel.ListBean.CityBean cityBean = (CityModel.ListBean.CityBean) model.entity;
                if (cityBean != null) {
                    CityTempEvent tempEvent = new CityTempEvent(cityBean.cityId, cityBean.cityName, cityBean.domain);
                    EventBus.getDefault().post(tempEvent);
                }
            }
            // 退出选择
            EventBus.getDefault().post(new SearchCitySelect());
            return;
        }

        try {
            if (model.entity instanceof CityModel.ListBean.CityBean) {
                CityModel.ListBean.CityBean cityBean = (CityModel.ListBean.CityBean) model.entity;
                if (cityBean != null) {
                    // If parseInt throws here, the catch also skips both posts below. A non-city
                    // entity skips the save but still posts both events.
                    CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(cityBean.cityId), cityBean.cityName, cityBean.domain);
                }
            }
            // 退出选择
            EventBus.getDefault().post(new SearchCitySelect());
            // 发送城市选择事件
            EventBus.getDefault().post(new CitySelectEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
