/*
 * Runs the search-keyword call from tradeService and keeps at most one call in flight through
 * requestHolder. Each result goes first to the ApiCallback base handling, bound to liveData, and
 * then to the listener given at construction.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.network.model.SearchKeyword;
import com.cylavik.nc.core.network.service.ServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;

public class LiveDataRequest extends ServiceHolder {
    private final android.arch.lifecycle.MutableLiveData<Resource<SearchKeyword>> liveData;
    private final ApiRequest<SearchKeyword> requestHolder;
    private final ResultCallback listener;

    public LiveDataRequest(ResultCallback listener) {
        this.listener = listener;
        requestHolder = new ApiRequest<>();
        liveData = new android.arch.lifecycle.MutableLiveData<>();
    }

    public void load() {
        if (requestHolder.call != null) {
            // A repeated load cancels the earlier call first, so only the newest call stays
            // active.
            requestHolder.cancel();
            requestHolder.call = null;
        }
        Call<Model<SearchKeyword>> call = tradeService.getSearchKeyword();
        requestHolder.call = call;
        call.enqueue(new ApiCallback<SearchKeyword>(liveData) {
            @Override
            public void backHandle(Resource<SearchKeyword> resource) {
                super.backHandle(resource);
                // Runs for every result, success or failure, after the base handling; a null
                // listener would throw here.
                listener.onResult(resource);
            }
        });
    }

    public interface ResultCallback {
        void onResult(Resource<SearchKeyword> resource);
    }

}
