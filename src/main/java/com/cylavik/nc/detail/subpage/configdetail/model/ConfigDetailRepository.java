/*
 * Requests the configuration detail data for a product and tab, and delivers the response into one
 * LiveData that the repository keeps for its whole life. fetchConfig reads the detail AB code,
 * builds the call, enqueues it with an ApiCallback bound to that LiveData, and returns the call
 * together with the LiveData.
 */
package com.cylavik.nc.detail.subpage.configdetail.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 配置详情页 Repository
 */
public class ConfigDetailRepository extends DetailRetrofitRepository {

    private final MutableLiveData<Resource<ConfigDetailModel>> configLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<ConfigDetailModel>> getConfigLiveData() {
        return configLiveData;
    }

    /**
     * 获取配置详情页数据请求
     *
     * @return 请求结果
     */
    public LiveDataResult<ConfigDetailModel> fetchConfig(String productId, String configTab) {
        LiveDataResult<ConfigDetailModel> result = new LiveDataResult<>();
        // Every fetch writes into this same LiveData, so anyone observing getConfigLiveData also
        // receives the results of later fetches.
        result.liveData = configLiveData;
        // The AB code is read again on each call, so a change to it applies to the next request.
        int abCode = ConfigRepository.getDetailAbSolution();
        result.call = detailKongApiService.getCarPresentation(productId, abCode, configTab);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
