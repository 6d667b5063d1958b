/*
 * Fetches the choose-car content asynchronously through the service inherited from
 * LoginKongRetrofitRepository and feeds it to one LiveData kept for this repository's lifetime.
 */
package com.cylavik.nc.login.choosecar.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class ChooseCarRepository extends LoginKongRetrofitRepository {

    private final MutableLiveData<Resource<ChooseCarModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<ChooseCarModel>> getLiveData() {
        return liveData;
    }

    /**
     * Each call enqueues a new request but reuses the same LiveData, so observers obtained from
     * getLiveData see every fetch. The returned result also exposes the Call.
     */
    public LiveDataResult<ChooseCarModel> fetchChooseCar(){
        LiveDataResult<ChooseCarModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = service.getChooseCarSelections();
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
