/*
 * Fetches the entrance model through coreApi and enqueues the call, so ApiCallback writes the
 * response into a LiveData owned by the repository. Repeated requests reuse that LiveData, which
 * getEntranceLiveData exposes as mutable and which each LiveDataResult also carries.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.user.model.EntranceModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class WxFlowRepository extends CoreRepository {
    private final MutableLiveData<Resource<EntranceModel>> entranceLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<EntranceModel>> getEntranceLiveData() {
        return entranceLiveData;
    }

    public LiveDataResult<EntranceModel> requestEntrance() {
        LiveDataResult<EntranceModel> result = new LiveDataResult<>();
        result.liveData = entranceLiveData;
        result.call = coreApi.getEntrance();
        result.call.enqueue(new ApiCallback<>(entranceLiveData));
        return result;
    }
}
