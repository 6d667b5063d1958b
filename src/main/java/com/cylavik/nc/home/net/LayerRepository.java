/*
 * Requests the home page's bottom layer data through coreApi and publishes it in a single
 * MutableLiveData, which getLayerData exposes and every loadLayer call reuses.
 */
package com.cylavik.nc.home.net;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 首页底部浮层的获取数据
 */
public class LayerRepository extends CoreRepository {

    private MutableLiveData<Resource<HomeBottomLayerModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<HomeBottomLayerModel>> getLayerData() {
        return liveData;
    }

    /**
     * 获取底部浮层数据
     */
    public LiveDataResult<HomeBottomLayerModel> loadLayer(final String filter) {

        LiveDataResult<HomeBottomLayerModel> result = new LiveDataResult<>();

        // Every result shares this one liveData, so observers of getLayerData receive what each
        // request's callback posts, not only the first request's.
        result.liveData = liveData;
        result.call = coreApi.getSuspendedFrame(Utils.nullToEmpty(filter));
        // Retrofit's enqueue runs the call asynchronously; returning result.call lets a caller
        // cancel it.
        result.call.enqueue(new ApiCallback<>(result.liveData));

        return result;
    }

}
