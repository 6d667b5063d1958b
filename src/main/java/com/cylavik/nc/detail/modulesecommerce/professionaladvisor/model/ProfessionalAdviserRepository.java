/*
 * Fetches professional adviser data for a source and number and publishes the outcome as a
 * Resource on the public liveResult, which callers observe instead of using a return value.
 */
package com.cylavik.nc.detail.modulesecommerce.professionaladvisor.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class ProfessionalAdviserRepository extends DetailRetrofitRepository {
    /**
     * One LiveData is shared by all fetches, so each completed request replaces the previous
     * result.
     */
    public MutableLiveData<Resource<NetModuleData<Misc>>> liveResult = new MutableLiveData<>();
    private DetailDataProvider dataProvider = new DetailDataProvider();

    public void fetchAdviser(String sourceFrom, String num) {
        LiveDataResult<NetModuleData<Misc>> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = liveResult;
        // enqueue returns at once; the callback later writes the response into liveResult.
        dataProvider.getProfessionalAdviser(sourceFrom, num).enqueue(new ApiCallback<>(liveResult));
    }

}
