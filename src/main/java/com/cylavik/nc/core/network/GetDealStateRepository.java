/*
 * Fetches the deal state for the given app version, device, trade scenario and city through the
 * inherited coreApi. The call is enqueued asynchronously and ApiCallback routes the response into
 * a LiveData owned by the repository. Every request reuses that same LiveData, which
 * getDealStateLiveData exposes as mutable.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.DealStateModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class GetDealStateRepository extends CoreRepository {
    private final MutableLiveData<Resource<DealStateModel>> dealStateLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<DealStateModel>> getDealStateLiveData() {
        return dealStateLiveData;
    }

    public LiveDataResult<DealStateModel> requestDealState(String appVersion, String deviceId, String tradeScenario, String cityId) {
        LiveDataResult<DealStateModel> result = new LiveDataResult<>();
        result.liveData = dealStateLiveData;
        result.call = coreApi.getDealState(appVersion, deviceId, tradeScenario, cityId);
        result.call.enqueue(new ApiCallback<>(dealStateLiveData));
        return result;
    }
}
