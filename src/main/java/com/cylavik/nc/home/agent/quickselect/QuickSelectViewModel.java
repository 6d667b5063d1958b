/*
 * Holds the quick-search result for a home section. onIndexChanged clears the loaded flag and
 * enqueues service.getQuickSearch(). Its callback passes the Resource on through super.backHandle
 * and only then marks the data loaded. getContent returns the same LiveData as getLiveData, and
 * hasContent reports the flag.
 */
package com.cylavik.nc.home.agent.quickselect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.QuickSearch;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * Description: 快捷搜索
 */

public class QuickSelectViewModel extends HomeServiceHolder implements HomeAgentCallback {
    // 数据是否已加载
    private boolean loaded;
    // 请求结果
    private final MutableLiveData<Resource<QuickSearch>> liveData = new MutableLiveData<>();

    @Override
    public Object getContent() {
        return getLiveData();
    }

    public LiveData<Resource<QuickSearch>> getLiveData() {
        return liveData;
    }

    /**
     * 重置加载状态并重新请求数据
     */
    @Override
    public void onIndexChanged(int newIndex) {
        // Reset first, so that hasContent returns false from the index change until the new
        // response's callback has run.
        loaded = false;
        requestData();
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    /**
     * 请求数据
     */
    private void requestData() {
        ApiRequest<QuickSearch> request = new ApiRequest<>();
        request.call = service.getQuickSearch();
        request.call.enqueue(new ApiCallback<QuickSearch>(liveData) {

            @Override
            public void backHandle(Resource<QuickSearch> resource) {
                super.backHandle(resource);
                // Set after super.backHandle has run, for whatever Resource arrives, so the flag
                // also turns true when the result is not a success.
                loaded = true;
            }
        });
    }
}
