/*
 * Sends SubmitParams as a JSON body through the inherited service and delivers the response into
 * one LiveData that every submit call reuses.
 */
package com.cylavik.nc.login.choosecar.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.login.choosecar.model.SubmitParams;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;
import common.core.utils.GsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 提交
 */
public class SubmitRepository extends LoginKongRetrofitRepository {

    private final MutableLiveData<Resource<CommonModel>> liveData = new MutableLiveData<>();

    public LiveDataResult<CommonModel> submit(SubmitParams params) {
        LiveDataResult<CommonModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        // A null argument becomes an empty SubmitParams, so the request body is still a JSON
        // object with addClue false.
        if (params == null) {
            params = new SubmitParams();
        }
        // Declares the body as UTF-8 JSON, matching the Gson string written on the next line.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.getInstance().toJson(params));
        result.call = service.submitChooseCar(body);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
