/*
 * Requests the cars shown after a reminder succeeds, filtered by car type and price, through the
 * default-converter service.
 */
package com.cylavik.nc.list.shelfremind.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ListRetrofitRepository;
import com.cylavik.nc.list.network.model.RemindSuccessListModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class ShelfRemindSuccessRepository extends ListRetrofitRepository {

    public LiveDataResult<RemindSuccessListModel> requestRemindSuccess(String carType, String price) {
        LiveDataResult<RemindSuccessListModel> result = new LiveDataResult<>();
        // A fresh LiveData per call, so each caller observes only its own response; ApiCallback
        // posts the outcome into it, and the Call is returned alongside it.
        MutableLiveData<Resource<RemindSuccessListModel>> modelLiveData = new MutableLiveData<>();
        result.liveData = modelLiveData;
        result.call = kongApiService.getRemindSuccessList(carType, price);
        result.call.enqueue(new ApiCallback<>(modelLiveData));
        return result;
    }
}
