/*
 * Requests the full-price cost breakdown through the Retrofit service inherited from
 * DetailRetrofitRepository. Results are delivered into one LiveData that this repository owns, and
 * getResultLiveData returns it. Every fetchContent call returns a new LiveDataResult that wraps
 * the same LiveData, so observers see the result of every call.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * description : 全款提车 - 费用明细
 */
public class FullPriceDetailRepository extends DetailRetrofitRepository {

    private final MutableLiveData<Resource<FullPriceDetailModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FullPriceDetailModel>> getResultLiveData(){
        return resultLiveData;
    }

    /**
     * 获取详情数据
     *
     * @param produceId 产品id
     * @param carId 车型id
     */
    public LiveDataResult<FullPriceDetailModel> fetchContent(String produceId,
                                                             String carId, String color) {

        LiveDataResult<FullPriceDetailModel> liveDataResult = new LiveDataResult<>();
        // Reusing the shared LiveData rather than creating one per call keeps earlier observers
        // receiving later responses, including retries.
        liveDataResult.liveData = resultLiveData;
        // liveData 和 CallBack 绑定
        liveDataResult.call = detailKongApiService.getOpenFullPrice(produceId, carId, color);
        // The asynchronous call is started here, and its callback is given the shared LiveData so
        // the response lands there.
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

}
