/*
 * Sends a device activation request and publishes its outcome through one LiveData held by this
 * repository. requestActivation builds an ApiRequest and points it at that LiveData. It then
 * enqueues the channelService call and returns the request, while ApiCallback delivers the
 * Resource result to observers of getResultLiveData.
 */
package com.cylavik.newcar.modules.main.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;

import common.core.base.AppManager;
import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

import tech.cylavik.component.network.DeviceId;

public class DeviceActivationRepository extends BaseNetworkModel{

    /**
     * Every requestActivation call on this instance writes here, so one observer sees the results
     * of successive requests on the same stream.
     */
    private final MutableLiveData<Resource<CommonModel>> liveData = new MutableLiveData<>();

    public LiveData<Resource<CommonModel>> getResultLiveData() {
        return liveData;
    }

    public ApiRequest<CommonModel> requestActivation() {
        ApiRequest<CommonModel> request = new ApiRequest<>();
        request.liveData = liveData;
        // The platform tag is fixed to "ANDROID" and the device is identified by the Android ID
        // read through the application context.
        request.call = channelService.activateChannel("ANDROID", DeviceId.getAndroidId(AppManager.getInstance().getAppContext()));
        request.call.enqueue(new ApiCallback(request.liveData));
        return request;
    }
}
