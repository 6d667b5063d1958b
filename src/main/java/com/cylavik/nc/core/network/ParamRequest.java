/*
 * Starts the startup-ad call with parameters supplied by the caller and returns its handle.
 */
package com.cylavik.nc.core.network;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.core.network.service.ServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;

public class ParamRequest extends ServiceHolder {
    public ApiRequest<StartupAd> fetch(Map<String, Object> params) {
        // Each call builds its own holder and LiveData and leaves earlier calls running. The
        // caller owns the returned holder, observes its liveData and may cancel its call.
        ApiRequest<StartupAd> holder = new ApiRequest<>();

        MutableLiveData<Resource<StartupAd>> liveData = new MutableLiveData<>();
        holder.liveData = liveData;

        Call<Model<StartupAd>> call = tradeService.getStartupAd(params);
        holder.call = call;
        call.enqueue(new ApiCallback<>(liveData));
        return holder;
    }
}
