package com.cylavik.nc.core.network.ibfloatview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class IBFloatViewRepository extends CoreRepository {

    private final MutableLiveData<Resource<IBFloatModel>> floatLiveData = new MutableLiveData<>();

    public LiveData<Resource<IBFloatModel>> getFloatLiveData() {
        return floatLiveData;
    }

    public LiveDataResult<IBFloatModel> fetchFloatView() {
        LiveDataResult<IBFloatModel> result = new LiveDataResult<>();
        result.liveData = floatLiveData;
        result.call = coreApi.getIBFloatView();
        result.call.enqueue(new ApiCallback<>(floatLiveData));
        return result;
    }
}
