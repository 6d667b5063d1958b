/*
 * Sends list, filter-option and coupon requests through the inherited listService and publishes
 * each result into one of three LiveData fields. Each method builds a LiveDataResult holding both
 * the call and its target LiveData. It enqueues the call with an ApiCallback bound to that
 * LiveData and returns without waiting. The LiveData instances are fixed per repository, so
 * repeated requests post into the same stream. Observers attached once through the getters
 * therefore see every later result.
 */
package com.cylavik.nc.list.list.request;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.list.carlist.CarListResponse;
import com.cylavik.nc.list.carlist.FilterOptions;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

import java.util.Map;

public class ListRepository extends ApiHolder {

    /**
     * The same instance is returned by getListData and fed by every loadList call.
     */
    final MutableLiveData<Resource<CarListResponse>> listData = new MutableLiveData<>();

    final MutableLiveData<Resource<FilterOptions>> carData = new MutableLiveData<>();

    private final MutableLiveData<Resource<CommonModel>> commonData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getCommonData() {
        return commonData;
    }

    public MutableLiveData<Resource<CarListResponse>> getListData() {
        return listData;
    }

    public MutableLiveData<Resource<FilterOptions>> getCarData() {
        return carData;
    }

    /**
     * params go to getCarList unchanged; the result exposes the call alongside the LiveData that
     * will receive its response.
     */
    public LiveDataResult<CarListResponse> loadList(Map<String, String> params) {
        final LiveDataResult<CarListResponse> request = new LiveDataResult<>();
        MutableLiveData<Resource<CarListResponse>> liveData = listData;
        request.liveData = liveData;
        request.call = listService.getCarList(params);
        request.call.enqueue(new ApiCallback<>(liveData));
        return request;
    }

    public LiveDataResult<FilterOptions> loadCarData() {
        final LiveDataResult<FilterOptions> request = new LiveDataResult<>();
        MutableLiveData<Resource<FilterOptions>> l = carData;
        request.liveData = l;
        request.call = listService.getOptionList();
        request.call.enqueue(new ApiCallback<>(l));
        return request;
    }

    /**
     * The car id is sent as a string built from coupon.getCarId(); a null coupon throws before any
     * request is made.
     */
    public LiveDataResult<CommonModel> submitWantCar(CarListResponse.CouponGroup.Coupon coupon) {
        final LiveDataResult<CommonModel> request = new LiveDataResult<>();
        MutableLiveData<Resource<CommonModel>> l = commonData;
        request.liveData = l;
        request.call = listService.receiveCoupon(coupon.getCouponId(), coupon.getPlatform(), String.valueOf(coupon.getCarId()));
        request.call.enqueue(new ApiCallback<>(l));
        return request;
    }
}
