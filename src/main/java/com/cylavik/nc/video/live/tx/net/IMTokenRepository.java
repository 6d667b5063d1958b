/*
 * Requests an IM token asynchronously and hands results to one LiveData field that lasts across
 * calls. requestToken enqueues the call with an ApiCallback bound to tokenLiveData, and callers
 * observe getTokenLiveData to receive the outcome.
 */
package com.cylavik.nc.video.live.tx.net;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.video.live.tx.model.IMToken;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 请求IM Token
 *
 */
public class IMTokenRepository extends IMTokenRetrofitRepository {

    private MutableLiveData<Resource<IMToken>> tokenLiveData = new MutableLiveData<>();

    public void requestToken() {
        // A new Call is built on each request because a Retrofit Call can be enqueued only once.
        final LiveDataResult dataResult = new LiveDataResult<>();
        dataResult.call = apiService.fetchToken();
        dataResult.liveData = tokenLiveData;
        dataResult.call.enqueue(new ApiCallback<>(dataResult.liveData));
    }

    public MutableLiveData<Resource<IMToken>> getTokenLiveData() {
        return tokenLiveData;
    }
}
