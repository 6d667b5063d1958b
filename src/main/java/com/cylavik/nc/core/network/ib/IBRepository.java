package com.cylavik.nc.core.network.ib;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class IBRepository extends CoreRepository {
    private MutableLiveData<Resource<IBNetModel>> dialogLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<IBNetModel>> getDialogLiveData() {
        return dialogLiveData;
    }

    public LiveDataResult<IBNetModel> fetchDialog(int type, String opType, String icbcAppId) {
        LiveDataResult<IBNetModel> result = new LiveDataResult<>();
        result.liveData = dialogLiveData;
        Call<Model<IBNetModel>> call = coreApi.getIBDialog(type, opType, icbcAppId);
        result.call = call;
        call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
