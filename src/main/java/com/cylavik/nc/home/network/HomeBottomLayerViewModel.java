/*
 * Loads the bottom-layer model for a box id and publishes the result through one LiveData shared
 * by every call.
 */
package com.cylavik.nc.home.network;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.service.ServiceHolder;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class HomeBottomLayerViewModel extends ServiceHolder {

    private MutableLiveData<Resource<HomeBottomLayerModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<HomeBottomLayerModel>> getLiveData() {
        return liveData;
    }

    /**
     * Each call enqueues a new asynchronous request whose ApiCallback writes into the same
     * liveData, so when calls overlap the one finishing last wins; boxId passes through
     * CommonUtils.nullToEmpty before reaching configService, which ServiceHolder provides.
     */
    public ApiRequest<HomeBottomLayerModel> loadBottomLayer(String boxId) {
        ApiRequest<HomeBottomLayerModel> request = new ApiRequest<>();
        request.liveData = liveData;
        request.call = configService.getSuspendedFrame(CommonUtils.nullToEmpty(boxId));
        request.call.enqueue(new ApiCallback(liveData));
        return request;
    }
}
