/*
 * Submits a home-page clue through the inherited weChatApi, passing the data check code, stamp and
 * challenge. The call is enqueued so that ApiCallback delivers the result into one LiveData shared
 * by every submission.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class HomeClueRepository extends CoreRepository {
    /**
     * Package-private rather than private, so classes in this package can reach it directly as
     * well as through the getter.
     */
    final MutableLiveData<Resource<CommonModel>> clueLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getClueLiveData() {
        return clueLiveData;
    }

    public LiveDataResult<CommonModel> requestClue(final String dataCheckCode, final String dataCheckStamp, final String challenge) {
        final LiveDataResult<CommonModel> result = new LiveDataResult<>();
        result.liveData = clueLiveData;
        result.call = weChatApi.submitHomeClue(dataCheckCode, dataCheckStamp, challenge);
        result.call.enqueue(new ApiCallback<>(clueLiveData));
        return result;
    }

}
