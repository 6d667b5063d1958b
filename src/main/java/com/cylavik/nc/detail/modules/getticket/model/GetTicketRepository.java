/*
 * Sends coupon-claim requests through detailKongApiService, passing a coupon id, a fixed channel
 * string and getDetailCarId. Every request reuses the single resultData LiveData, so getResultData
 * and the liveData of any returned LiveDataResult are the same object. Observers therefore cannot
 * tell one request's outcome from another's.
 */
package com.cylavik.nc.detail.modules.getticket.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class GetTicketRepository extends DetailRetrofitRepository{
    private final MutableLiveData<Resource<CommonModel>> resultData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResultData(){
        return resultData;
    }

    public LiveDataResult<CommonModel> getTicket(Coupon couponsBean){
        return requestTicket(couponsBean.coupon_id);
    }

    /**
     * getTicket passes coupon_id here, so this parameter holds the coupon id string.
     */
    public LiveDataResult<CommonModel> requestTicket(String couponsBean){
        LiveDataResult<CommonModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultData;
        liveDataResult.call = detailKongApiService.receiveCoupon(couponsBean, "newcar_app_coupon2", getDetailCarId());
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}
