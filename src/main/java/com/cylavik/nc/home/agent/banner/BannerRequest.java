/*
 * Fetches banner data through the inherited apiService and publishes it into a single
 * MutableLiveData, which callers observe through getBannerData or getLiveData. applyCode clears
 * the loaded flag and enqueues the call. The ApiCallback is built around bannerData and handles
 * the resource in super.backHandle, after which loaded is set. isRequesting returns that flag, so
 * it reads true once a response has been handled, not while the request is in flight.
 */
package com.cylavik.nc.home.agent.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.home.net.model.BannerModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * banner 网络请求
 */
public class BannerRequest extends HomeRepository implements IHomeRequest {
    private final MutableLiveData<Resource<BannerModel>> bannerData = new MutableLiveData<>();

    private boolean loaded;  //数据是否已加载完成

    public Object getLiveData() {
        return getBannerData();
    }

    public LiveData<Resource<BannerModel>> getBannerData() {
        return bannerData;
    }

    @Override
    public void applyCode(int type) {
        // type is not used. loaded is reset before enqueueing, so isRequesting reads false until
        // this call's callback runs.
        loaded = false;
        requestBannerData();
    }

    /**
     * The LiveDataResult it returns bundles the same live data and call, and applyCode does not
     * keep it.
     */
    private  LiveDataResult<BannerModel> requestBannerData(){
        LiveDataResult<BannerModel> result = new LiveDataResult<>();
        result.liveData = bannerData;
        result.call = apiService.getBanner();
        result.call.enqueue(new ApiCallback<BannerModel>(bannerData){
            @Override
            public void backHandle(Resource<BannerModel> resource) {
                super.backHandle(resource);
                // Set only after super.backHandle returns.
                loaded = true;
            }
        });
        return result;
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }
}
