/*
 * Requests the splash ad with the caller's parameter map through coreApi. Unlike the other
 * repositories here, each call creates its own LiveData. The returned result's liveData is
 * therefore the only way to observe that response.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.SplashAdModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.Map;

/**
 * 开屏广告Repository
 */
public class SplashAdRepository extends CoreRepository {

    public LiveDataResult<SplashAdModel> requestSplashAd(Map<String, Object> map) {
        LiveDataResult<SplashAdModel> result = new LiveDataResult<>();
        MutableLiveData<Resource<SplashAdModel>> splashadLiveData = new MutableLiveData<>();
        result.liveData = splashadLiveData;
        result.call = coreApi.getSplashAd(map);
        result.call.enqueue(new ApiCallback<SplashAdModel>(splashadLiveData));
        return result;
    }

}
