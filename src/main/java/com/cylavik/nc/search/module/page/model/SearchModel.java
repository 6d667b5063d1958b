/*
 * Holds the hot-search data for the search page and applies a tapped hot keyword. Each instance
 * creates its own HotSearchViewModel repository and observes its LiveData under the given
 * lifecycle. Every resource the repository emits is re-published unchanged through resultLiveData,
 * which getResult exposes and which refresh asks the repository to refill. postResult turns a
 * keyword into a filter and a history entry.
 */
package com.cylavik.nc.search.module.page.model;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.network.model.FilterOption;
import com.cylavik.nc.core.network.model.car.SearchField;
import com.cylavik.nc.core.network.model.search.CarSearchItem;
import com.cylavik.nc.search.repository.HotSearchViewModel;
import com.cylavik.nc.search.repository.SearchHistoryRepository;
import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.NValue;

/**
 * 搜索页热门搜索的Model
 */
public class SearchModel implements ViewModelMarker {

    private final MutableLiveData<Resource<HotSearchModel>> resultLiveData = new MutableLiveData<>();
    private final HotSearchViewModel repository;

    public SearchModel(LifecycleOwner lifecycleOwner) {
        repository = new HotSearchViewModel();
        // Observation starts in the constructor, so forwarding is in place from the moment the
        // model exists, for as long as the owner's lifecycle keeps the observer active.
        observe(lifecycleOwner);
    }

    /** For a host on AndroidX: observes through the support lifecycle that follows it. */
    public SearchModel(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this(new ArchLifecycleOwner(lifecycleOwner));
    }

    private void observe(LifecycleOwner lifecycleOwner) {
        repository.getHotSearchLiveData().observe(lifecycleOwner, resource -> postResource(resource));
    }

    private void postResource(Resource<HotSearchModel> resource) {
        resultLiveData.setValue(resource);
    }

    /**
     * 热门搜索关键字点击传递
     */
    public void postResult(SearchField item) {
        // The store is reset before the keyword's filter is added; swapping these two calls would
        // run the reset after the new filter is already in place.
        FilterStore.getInstance().resetToSort();
        NValue value = new NValue();
        value.name = item.text;
        value.value = item.value;
        FilterStore.getInstance().addFilter(item.fieldName, value);

        // For a field with fieldName brand, text A and value 1, the store gets the pair A/1 under
        // brand, and the history item gets type brand, name A, value 1 and the field's link.
        FilterOption filterOption = new FilterOption();
        filterOption.type = item.fieldName;
        filterOption.name = item.text;
        filterOption.value = item.value;
        filterOption.link = item.link;

        SearchHistoryRepository.saveHistoryItem(new CarSearchItem(filterOption));
    }

    public LiveData<Resource<HotSearchModel>> getResult() {
        return resultLiveData;
    }

    public void refresh() {
        repository.refresh();
    }
}
