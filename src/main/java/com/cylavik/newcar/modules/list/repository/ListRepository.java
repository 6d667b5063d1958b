package com.cylavik.newcar.modules.list.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.ListModel;
import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.network.model.TotalModel;

import common.core.mvvm.viewmodel.Resource;

import java.util.Map;

/**
 * The older car list's requests: a page of cars, the filter options and the count of cars that
 * filters leave. Each kind answers on its one shared LiveData.
 */
public class ListRepository extends BaseNetworkModel {

    private final MutableLiveData<Resource<ListModel>> listLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OptionModel>> optionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TotalModel>> totalLiveData = new MutableLiveData<>();

    public ListRepository(Application application) {
        super();
    }

    public MutableLiveData<Resource<ListModel>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<Resource<OptionModel>> getOptionLiveData() {
        return optionLiveData;
    }

    public MutableLiveData<Resource<TotalModel>> getTotalResult() {
        return totalLiveData;
    }

    public LiveData<Resource<ListModel>> loadList(Map<String, String> query) {
        return enqueue(apiService.getCarList(query), listLiveData);
    }

    public LiveData<Resource<OptionModel>> loadOptions() {
        return enqueue(apiService.getOptions(), optionLiveData);
    }

    public LiveData<Resource<TotalModel>> fetchTotal(Map<String, String> query) {
        return enqueue(apiService.getTotal(query), totalLiveData);
    }
}
