/*
 * Wraps a ListRepository for the car list screen: list and option requests go straight to the
 * repository, whose LiveData carry the results. Observable fields hold the search keyword, sort
 * label, selected position, filter map, loading flag and filter state for data binding.
 */
package com.cylavik.newcar.modules.list.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;

import com.cylavik.newcar.modules.list.repository.ListRepository;
import com.cylavik.newcar.network.model.ListModel;
import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.utils.NValue;

import common.core.mvvm.viewmodel.Resource;

import java.util.HashMap;
import java.util.Map;

public class ListViewModel extends AndroidViewModel {

    private ListRepository repository;

    public final ObservableField<String> keyword = new ObservableField<>();
    /**
     * Starts with the default sort label, shown before the user picks another.
     */
    public final ObservableField<String> sortName = new ObservableField<>("默认排序");
    /**
     * Starts at -1.
     */
    public final ObservableInt selectedPosition = new ObservableInt(-1);
    public ObservableMap<String, NValue> filterParams = new ObservableArrayMap<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ListFilterState filterState = new ListFilterState();

    public ListViewModel(Application app) {
        super(app);
        repository = new ListRepository(app);
    }

    public MutableLiveData<Resource<ListModel>> getListResult() {
        return repository.getListLiveData();
    }

    public MutableLiveData<Resource<OptionModel>> getOptionResult() {
        return repository.getOptionLiveData();
    }

    public LiveData<Resource<ListModel>> loadList(Map<String, String> query) {
        return repository.loadList(query);
    }

    public LiveData<Resource<OptionModel>> getOptionsLiveData() {
        return repository.loadOptions();
    }

    /**
     * Clearing before copying drops keys that are absent from the new map. Refilling the same
     * observable map, rather than replacing it, keeps existing bindings attached to it.
     */
    public void setFilterParams(HashMap<String, NValue> params) {
        filterParams.clear();
        filterParams.putAll(params);
    }
}
