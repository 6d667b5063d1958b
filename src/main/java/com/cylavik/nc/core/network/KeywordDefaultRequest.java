/*
 * Issues the default-keyword request through the inherited coreApi. After ApiCallback's own
 * handling, each response is forwarded to the ICallBack given at construction. The LiveDataResult
 * and LiveData are created once and reused, so at most one call is tracked at a time.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class KeywordDefaultRequest extends CoreRepository {

    public interface ICallBack {
        void onResult(Resource<KeywordDefaultModel> resource);
    }

    private final ICallBack callBack;

    private final LiveDataResult<KeywordDefaultModel> result;
    private final MutableLiveData<Resource<KeywordDefaultModel>> liveData;

    public KeywordDefaultRequest(ICallBack callBack) {
        this.callBack = callBack;
        result = new LiveDataResult<>();
        liveData = new MutableLiveData<>();
    }

    public void request() {
        // A call still held from a previous request is cancelled first, so result only ever tracks
        // the newest request.
        if (result.call != null) {
            result.cancelCall();
            result.call = null;
        }
        result.call = coreApi.getKeywordDefault();
        result.call.enqueue(new ApiCallback<KeywordDefaultModel>(liveData) {
            @Override
            public void backHandle(Resource<KeywordDefaultModel> receiveResData) {
                super.backHandle(receiveResData);
                callBack.onResult(receiveResData);
            }
        });
    }
}
