/*
 * Sends the intended-car request through kongApiService.saveIntentCar. Every request publishes
 * into the same consultResult LiveData, which getConsultResult exposes. A caller can therefore
 * observe that LiveData once and receive the results of later requests.
 */
package com.cylavik.nc.list.wantcar.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ListRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class CarIntentRepository extends ListRetrofitRepository {

    private final MutableLiveData<Resource<CommonModel>> consultResult = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getConsultResult() {
        return consultResult;
    }

    public LiveDataResult<CommonModel> requestConsult(String mobile, String areaCodeId, String areaCode, String cityId, String cityName) {
        LiveDataResult<CommonModel> result = new LiveDataResult<>();
        result.liveData = consultResult;
        // The call is queued asynchronously and its callback gets the shared LiveData, so the
        // method returns before any result arrives.
        result.call = kongApiService.saveIntentCar(mobile, areaCodeId, areaCode, cityId, cityName);
        result.call.enqueue(new ApiCallback<CommonModel>(result.liveData));
        return result;
    }
}
