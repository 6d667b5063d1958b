/*
 * Sends the dynamic template config request asynchronously through coreApi.getWeexConfig and
 * passes every Resource it produces to the ICallBack given in the constructor. resultLiveData
 * exists only to be handed to ApiCallback; nothing in this class observes it.
 */
package com.cylavik.nc.home.virtualview;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.DynamicTemplateModel;

import common.core.mvvm.viewmodel.Resource;

public class DynamicTemplateRequest extends CoreRepository {
    private final ICallBack callBack;
    private final MutableLiveData<Resource<DynamicTemplateModel>> resultLiveData;

    public interface ICallBack {
        void onResult(final Resource<DynamicTemplateModel> resource);
    }

    public DynamicTemplateRequest(ICallBack callBack) {
        this.callBack = callBack;
        resultLiveData = new MutableLiveData<>();
    }

    public void request() {
        // Each call to request() enqueues a new call, so calling it twice leads to two callback
        // deliveries.
        coreApi.getWeexConfig().enqueue(new ApiCallback<DynamicTemplateModel>(resultLiveData) {
            @Override
            public void backHandle(Resource<DynamicTemplateModel> resource) {
                // The base ApiCallback handling runs before the callback sees the same resource
                // object.
                super.backHandle(resource);
                callBack.onResult(resource);
            }
        });
    }
}
