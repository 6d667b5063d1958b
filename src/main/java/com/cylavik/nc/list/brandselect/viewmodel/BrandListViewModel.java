/*
 * Loads the series list into one shared LiveData. Each loadBrands call builds a request that holds
 * that LiveData and the service call, then enqueues the call with an ApiCallback that writes into
 * it.
 */
package com.cylavik.nc.list.brandselect.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * view model of brandList
 */
public class BrandListViewModel extends ApiHolder {
    private final MutableLiveData<Resource<CarSeriesModel>> brands = new MutableLiveData<>();

    /**
     * get brand lists
     */
    public MutableLiveData<Resource<CarSeriesModel>> getBrands() {
        return brands;
    }

    public LiveDataResult<CarSeriesModel> loadBrands() {
        LiveDataResult<CarSeriesModel> request = new LiveDataResult<>();
        // Every request shares brands, so observers of getBrands see the results of all calls.
        request.liveData=brands;
        request.call = this.listService.getBrandList();
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
