/*
 * Sends feedback through the inherited coreApi and delivers each response into one LiveData that
 * callers observe.
 */
package com.cylavik.nc.mine.feedback.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class FeedBackRepository extends CoreRepository {

    /**
     * There is one instance per repository, so the results of repeated submits all arrive on the
     * same stream.
     */
    private final MutableLiveData<Resource<CommonModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Enqueues the request asynchronously with an ApiCallback that writes into resultLiveData. It
     * returns a handle holding both the call and that LiveData; FeedBackViewModel ignores this
     * handle.
     */
    public LiveDataResult<CommonModel> submitFeedback(String phone, String description) {
        LiveDataResult<CommonModel> dataResult = new LiveDataResult<>();
        MutableLiveData<Resource<CommonModel>> liveData = resultLiveData;

        dataResult.liveData = liveData;
        dataResult.call = coreApi.submitFeedback(phone, description);
        dataResult.call.enqueue(new ApiCallback<CommonModel>(liveData));

        return dataResult;
    }
}
