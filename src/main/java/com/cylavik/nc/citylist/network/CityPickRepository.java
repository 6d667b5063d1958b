/*
 * Starts city-pick requests and returns an ApiRequest holding a new MutableLiveData and, when a
 * request is sent, its Retrofit Call. Both methods follow the same path. With non-null params, the
 * CityPickApi call is enqueued with an ApiCallback that writes the result into that LiveData. With
 * null params, no call is made and the LiveData at once receives an error Resource carrying an
 * empty list.
 */
package com.cylavik.nc.citylist.network;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.modules.citypick.params.CityCardParam;
import com.cylavik.nc.citylist.modules.citypick.params.CityPickParams;
import com.cylavik.nc.core.network.model.city.CityLabel;
import com.cylavik.nc.core.util.ResourceUtils;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

import java.util.ArrayList;

public class CityPickRepository {
    /**
     * Taken from the CityPickService singleton when the repository is built; it is protected, so
     * subclasses can read or replace it.
     */
    protected CityPickApi api = CityPickService.getInstance().getApi();

    public ApiRequest<ArrayList<CityLabel>> getLicenseCities(CityCardParam params) {
        ApiRequest<ArrayList<CityLabel>> apiRequest = new ApiRequest<>();
        apiRequest.liveData = new MutableLiveData<>();
        if (params == null) {
            // setValue delivers at once and must run on the main thread, so a null-params request
            // must be made from that thread; call stays unassigned here.
            apiRequest.liveData.setValue(Resource.error(ResourceUtils.getString2(R.string.nc_common_net_error),new ArrayList<CityLabel>()));
        } else {
            apiRequest.call = api.getLicenseCities(params.cityId);
            // The request runs asynchronously; the caller keeps apiRequest.call and can cancel it.
            apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        }
        return apiRequest;
    }

    public ApiRequest<ArrayList<CityLabel>> getPickCarCities(CityPickParams params) {
        ApiRequest<ArrayList<CityLabel>> apiRequest = new ApiRequest<>();
        apiRequest.liveData = new MutableLiveData<>();
        if (params == null) {
            apiRequest.liveData.setValue(Resource.error(ResourceUtils.getString2(R.string.nc_common_net_error),new ArrayList<CityLabel>()));
        } else {
            // The arguments follow the interface's parameter order, so swapping two strings would
            // send them under the wrong query names.
            apiRequest.call= api.getPickCarCities(params.skuId,params.plateCityId,params.cityId,
                    params.licenseType,params.loanType,params.goodsCategory);

            apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        }
        return apiRequest;
    }
}
