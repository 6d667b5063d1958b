/*
 * Reads and publishes stored search history for one key chosen at construction, and saves new
 * entries through static helpers. The key decides both the storage slot and the item type:
 * "search_type_car" yields car entries, and any other key yields city entries. Each stored entry
 * is wrapped as a ResultWrapper in a HistoryItemList.
 */
package com.cylavik.nc.search.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.FilterOption;
import com.cylavik.nc.core.network.model.city.CityListResponse;
import com.cylavik.nc.core.network.model.search.CarSearchItem;
import com.cylavik.nc.core.network.model.search.CitySearchItem;
import com.cylavik.nc.core.network.model.search.ResultWrapper;
import com.cylavik.nc.core.util.SearchHistoryUtils;
import com.cylavik.nc.search.repository.model.history.HistoryItemList;

import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.preference.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryRepository {
    /**
     * Only set in the constructor, and must be non-null, because loadHistory calls equals on it.
     */
    private String cityKey;

    private MutableLiveData<Resource<HistoryItemList>> historyLiveData = new MutableLiveData<>();

    public SearchHistoryRepository(String cityKey) {
        this.cityKey = cityKey;
    }

    public LiveData<Resource<HistoryItemList>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void postHistory() {
        HistoryItemList historyList = loadHistory(cityKey);
        Resource<HistoryItemList> resource = Resource.success(historyList);
        // setValue requires the main thread. The result is always marked successful, even when the
        // list is empty.
        historyLiveData.setValue(resource);
    }

    public void clearHistory() {
        PreferenceHelper.getInstance().remove2(SearchHistoryUtils.historyKeyFor(cityKey));
        // Reloads after the removal so observers see the stored state right away.
        postHistory();
    }

    public static void saveHistoryItem(ResultWrapper item) {
        if (item == null) {
            return;
        }

        // The storage key comes from the item's own search type, not from this repository's key.
        SearchHistoryUtils.saveItem(item.data, SearchHistoryUtils.historyKeyFor(item.getSearchType()));
    }

    public static void saveCityHistory(ResultWrapper item) {
        if (item == null) {
            return;
        }

        // Writes under a fixed key instead of one derived by historyKeyFor.
        SearchHistoryUtils.saveItem(item.data, "city_select_history_new");
    }

    public static HistoryItemList loadHistory(String cityKey) {
        HistoryItemList historyList = new HistoryItemList();

        List<ResultWrapper> items = new ArrayList<>();
        // Example: with "search_type_car" and two stored FilterOptions, items holds two
        // CarSearchItems in the stored order.
        if (cityKey.equals("search_type_car")) {
            List<FilterOption> list = SearchHistoryUtils.loadHistory(SearchHistoryUtils.historyKeyFor(cityKey));
            for (FilterOption item: list) {
                CarSearchItem carItem = new CarSearchItem(item);
                items.add(carItem);
            }
        } else {
            // The element type of this list is inferred from the assignment, so entries stored
            // under this key must be city items.
            List<CityListResponse.LetterGroup.CityItem> list = SearchHistoryUtils.loadHistory(SearchHistoryUtils.historyKeyFor(cityKey));
            for (CityListResponse.LetterGroup.CityItem item: list) {
                CitySearchItem cityItem = new CitySearchItem(item);
                items.add(cityItem);
            }
        }

        historyList.items = items;

        return historyList;
    }
}
