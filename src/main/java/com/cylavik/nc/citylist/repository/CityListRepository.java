/*
 * Sends a city-list request for the given list type and returns an ApiRequest whose LiveData is
 * filled asynchronously by ApiCallback.
 */
package com.cylavik.nc.citylist.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.citylist.network.CityServiceHolder;
import com.cylavik.nc.core.network.model.city.CityListResponse;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class CityListRepository extends CityServiceHolder {

    public ApiRequest<CityListResponse> fetchCityList(String listType) {
        ApiRequest<CityListResponse> apiRequest = new ApiRequest<>();
        apiRequest.liveData = new MutableLiveData<>();
        // Debug builds send isTest as "1" and all others as "0", as decided by
        // CommonUtils.isDebug.
        String isTest = CommonUtils.isDebug() ? "1":"0";
        apiRequest.call = cityService.getCityList(listType,isTest);
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        // The caller receives the enqueued call and can cancel it through apiRequest.call.
        return apiRequest;
    }
}
