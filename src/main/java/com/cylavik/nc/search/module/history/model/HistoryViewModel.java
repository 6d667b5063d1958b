/*
 * Exposes search history to a screen. Reading, clearing and refreshing history go to a
 * SearchHistoryRepository bound to the cache key given at construction. Saving a chosen option
 * writes it into the process-wide FilterStore instead of the repository.
 */
package com.cylavik.nc.search.module.history.model;

import android.arch.lifecycle.LiveData;

import com.cylavik.nc.core.filter.FilterStore;
import common.core.utils.NValue;
import com.cylavik.nc.core.network.model.FilterOption;
import com.cylavik.nc.search.repository.SearchHistoryRepository;
import com.cylavik.nc.search.repository.model.history.HistoryItemList;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;

public class HistoryViewModel implements ViewModelMarker {

    private SearchHistoryRepository repository;

    public HistoryViewModel(String cacheKey) {
        repository = new SearchHistoryRepository(cacheKey);
    }

    /**
     * 清除历史数据
     */
    public void clearHistory() {
        repository.clearHistory();
    }

    public void addHistory(FilterOption option) {
        saveHistory(option);
    }

    /**
     * 保存历史记录
     */
    public void saveHistory(FilterOption filterOption) {
        // resetToSort runs first, so the new filter is added on top of the reset state rather than
        // being affected by it.
        FilterStore.getInstance().resetToSort();
        FilterStore.getInstance().addFilter(filterOption.type, new NValue(filterOption.name, filterOption.value));
    }

    /**
     * 获得历史数据
     */
    public LiveData<Resource<HistoryItemList>> getHistory() {
        return repository.getHistoryLiveData();
    }

    /**
     * 刷新
     */
    public void refresh() {
        repository.postHistory();
    }
}
