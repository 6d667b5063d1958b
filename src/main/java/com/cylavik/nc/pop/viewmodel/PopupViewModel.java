/*
 * Runs the popup network request and publishes its outcome through one shared LiveData, which
 * observers such as PopupComponent subscribe to via getResult.
 */
package com.cylavik.nc.pop.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.PopupDialog;
import com.cylavik.nc.core.network.service.ServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * 悬浮窗viewModel
 */

public class PopupViewModel extends ServiceHolder {

    /**
     * 发布者 -- 数据回传
     */
    private final MutableLiveData<Resource<PopupDialog>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<PopupDialog>> getResult() {
        return result;
    }

    /**
     * 请求悬浮窗接口
     */
    public ApiRequest<PopupDialog> requestPopup() {
        ApiRequest<PopupDialog> request = new ApiRequest<>();
        // Every request writes into the same result, so observers see the latest response. The
        // returned request also exposes the enqueued call.
        request.liveData = result;
        request.call = tradeService.getPopupDialog();
        request.call.enqueue(new ApiCallback<>(result));
        return request;
    }
}
