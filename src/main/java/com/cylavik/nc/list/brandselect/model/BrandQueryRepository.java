/*
 * Requests the full car series list through the inherited kongApiService and delivers the result
 * into one shared MutableLiveData. Callers observe getSeriesLiveData or take the LiveDataResult
 * returned by requestCarSeries, which pairs that same LiveData with the enqueued call.
 */
package com.cylavik.nc.list.brandselect.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ListRetrofitRepository;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 车系和车型筛选数据仓库
 */

public class BrandQueryRepository extends ListRetrofitRepository {
    private final MutableLiveData<Resource<CarSeriesModel>> seriesLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CarSeriesModel>> getSeriesLiveData() {
        return seriesLiveData;
    }

    public LiveDataResult<CarSeriesModel> requestCarSeries() {
        LiveDataResult<CarSeriesModel> dataResult = new LiveDataResult<>();
        // Every request reuses seriesLiveData, so repeated loads publish to the same observers
        // instead of creating new streams.
        dataResult.liveData = seriesLiveData;
        dataResult.call = kongApiService.getAllBrand();
        dataResult.call.enqueue(new ApiCallback<>(seriesLiveData));
        return dataResult;
    }
}
