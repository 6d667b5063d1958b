package com.cylavik.nc.list.brandselect.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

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

    /**
     * Each call reuses the single brands LiveData, so observers of getBrands() receive every
     * result; the returned request holds the call already enqueued.
     */
    public ApiRequest<CarSeriesModel> loadBrands() {
        ApiRequest<CarSeriesModel> request = new ApiRequest<>();
        request.liveData=brands;
        request.call = this.listService.getBrandList();
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
