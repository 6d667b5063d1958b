package com.cylavik.nc.search.module.history.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.search.network.HistoryRepository;
import com.cylavik.nc.search.network.model.history.SearchHistoryModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

/**
 * Wraps a HistoryRepository built for one search type, exposing its history LiveData and
 * forwarding clear and reload requests; car selection instead updates the shared Options.
 */
public class HistoryViewModel implements IViewModel {

    private HistoryRepository repository;

    public HistoryViewModel(String searchType) {
        repository = new HistoryRepository(searchType);
    }

    public void clearHistory() {
        repository.clearHistory();
    }

    public void onCarSelected(CarEntity item) {
        saveCarOptions(item);
    }

    public void saveCarOptions(CarEntity item) {
        // Options is reached through getInstance, so the change lands in shared state rather than
        // in this view model; retainSortCondition runs first, then the car condition is added.
        Options.getInstance().retainSortCondition();
        Options.getInstance().addCarCondition(item);
    }

    public LiveData<Resource<SearchHistoryModel>> getHistory() {
        return repository.getHistoryResult();
    }

    public void refreshHistory() {
        repository.loadHistory();
    }
}
