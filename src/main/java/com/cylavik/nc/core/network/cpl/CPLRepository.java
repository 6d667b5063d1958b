/*
 * Requests CPL data through coreApi.getAppointment and publishes the outcome into one LiveData
 * owned by the repository.
 */
package com.cylavik.nc.core.network.cpl;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class CPLRepository extends CoreRepository {

    /**
     * Shared by every fetchCpl call, so observers of getLiveData see the results of all requests,
     * and each later response replaces the earlier value.
     */
    private MutableLiveData<Resource<CPLNetModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CPLNetModel>> getLiveData() {
        return liveData;
    }

    public LiveDataResult<CPLNetModel> fetchCpl(int type, String puId, String extra, String ext) {
        LiveDataResult<CPLNetModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = liveData;

        Call<Model<CPLNetModel>> call = coreApi.getAppointment(type, puId, extra, ext);
        // Returned together with the LiveData so the caller holds the in-flight Call.
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(liveData));
        return liveDataResult;
    }

}
