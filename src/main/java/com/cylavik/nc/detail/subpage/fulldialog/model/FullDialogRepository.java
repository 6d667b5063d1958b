/*
 * Starts the dialog's network requests. Each of the three loaders builds a LiveDataResult that
 * pairs one shared MutableLiveData with a Retrofit call from one of two services. It enqueues the
 * call with an ApiCallback given that same live data and returns the result to the caller. Because
 * all three loaders use the one resultLiveData, an observer of getResultLiveData receives data
 * from whichever request it started.
 */
package com.cylavik.nc.detail.subpage.fulldialog.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class FullDialogRepository extends DetailRetrofitRepository {
    /**
     * Created once per repository and reused by every loader, so a repeated request posts into the
     * same holder instead of a new one.
     */
    private final MutableLiveData<Resource<FullDialogModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FullDialogModel>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveDataResult<FullDialogModel> loadFullDialog(String carId) {
        LiveDataResult<FullDialogModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultLiveData;
        // This call goes through detailKongApiService, as the page loader does, while the params
        // loader uses detailApiService.
        liveDataResult.call = detailKongApiService.getPackageById(carId);

        // The call is enqueued before it is returned, so the caller gets a request that is already
        // running and can only cancel it, not start it.
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

    public LiveDataResult<FullDialogModel> loadFullDialogByParams(final String packageId, String tabId, String sceneId) {
        LiveDataResult<FullDialogModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultLiveData;
        liveDataResult.call = detailApiService.getStandardLoanCostDetail(packageId, tabId, sceneId);

        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

    public LiveDataResult<FullDialogModel> loadFullDialogByPage(final int page, final int pageSize) {
        LiveDataResult<FullDialogModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultLiveData;
        liveDataResult.call = detailKongApiService.getDecorateDetail(page, pageSize);

        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}
