/*
 * Fetches buyer-show data through the API service and reports, through a flag, whether a response
 * to the requests it started has been handled.
 */
package com.cylavik.nc.home.agent.buyershare;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.net.HomeRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class BuyerShareRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<BuyerShareModel>>> {
    private boolean loaded;
    private MutableLiveData<Resource<BuyerShareModel>> liveData = new MutableLiveData<>();

    @Override
    public void applyCode(int code) {
        // Cleared before enqueueing, so isRequesting reports false until a callback runs again.
        loaded = false;
        loadData();
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }

    private LiveDataResult<BuyerShareModel> loadData() {
        LiveDataResult<BuyerShareModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = apiService.getBuyerShow();
        // Every request hands the same liveData instance to its ApiCallback rather than a new one.
        result.call.enqueue(new ApiCallback<BuyerShareModel>(liveData) {
            @Override
            public void backHandle(Resource<BuyerShareModel> resource) {
                super.backHandle(resource);
                // Set only after the base handling of the resource has run.
                BuyerShareRequest.this.loaded = true;
            }
        });
        return result;
    }
}
