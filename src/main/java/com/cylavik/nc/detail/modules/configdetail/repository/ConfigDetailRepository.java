/*
 * Loads the configuration detail of one product and publishes each outcome through a single
 * LiveData that lives as long as the repository.
 */
package com.cylavik.nc.detail.modules.configdetail.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class ConfigDetailRepository extends DetailRepository {

    /**
     * Shared by every load, so observers always see the response of the most recent request to
     * finish.
     */
    private final MutableLiveData<Resource<ConfigDetailModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<ConfigDetailModel>> getResult() {
        return result;
    }

    public ApiRequest<ConfigDetailModel> loadConfigDetail(String productSecret) {
        ApiRequest<ConfigDetailModel> request = new ApiRequest<>();
        request.liveData = result;
        // The A/B value is read again on each load and sent along with the product secret.
        int abSolution = ConfigRepository.getDetailAbSolution();
        request.call = bffService.getCarPresentation(productSecret, abSolution);
        // The request runs asynchronously; ApiCallback writes its outcome into the shared
        // LiveData, and the returned request holds the call and that LiveData.
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

}
