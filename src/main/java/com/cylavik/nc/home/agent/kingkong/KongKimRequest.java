/*
 * Fetches the icon list from the API into one shared LiveData and tracks completion with a flag.
 * applyCode clears the flag and enqueues a new call. The callback first lets ApiCallback handle
 * the result with the LiveData, then sets the flag that isRequesting returns.
 */
package com.cylavik.nc.home.agent.kingkong;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.home.net.model.KongKimModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class KongKimRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<KongKimModel>>> {

    /**
     * Every fetch reuses this LiveData, so its observers also receive later results.
     */
    private MutableLiveData<Resource<KongKimModel>> liveData = new MutableLiveData<>();
    private boolean loaded;

    @Override
    public void applyCode(int screenOrientation) {
        // The flag is cleared before the call is enqueued, so isRequesting reports false until a
        // callback runs.
        loaded = false;
        fetchKingKong();
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }

    private LiveDataResult<KongKimModel> fetchKingKong() {
        LiveDataResult<KongKimModel> result = new LiveDataResult<>();

        // The result wraps the shared LiveData rather than a new one.
        MutableLiveData<Resource<KongKimModel>> liveDataTemp = result.liveData = liveData;

        result.call = apiService.getIconList();

        result.call.enqueue(new ApiCallback<KongKimModel>(liveDataTemp) {
            @Override
            public void backHandle(Resource<KongKimModel> arg) {
                super.backHandle(arg);
                // The flag is set after the superclass handles the result, so it turns true only
                // once that handling has finished.
                loaded = true;
            }
        });

        return result;
    }
}
