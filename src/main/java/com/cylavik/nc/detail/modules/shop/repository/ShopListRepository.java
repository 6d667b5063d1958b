/*
 * Fetches the store list for the saved car and publishes the result into a single LiveData, which
 * callers observe through getLiveData.
 */
package com.cylavik.nc.detail.modules.shop.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.StoreGroups;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class ShopListRepository extends DetailRepository {
    /**
     * LiveData to store and manage UI-related data.
     */
    private final MutableLiveData<Resource<StoreGroups>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<StoreGroups>> getLiveData() {
        return liveData;
    }

    /**
     * send request to get shop list
     */
    public ApiRequest<StoreGroups> requestShopList() {
        final ApiRequest<StoreGroups> apiRequest = new ApiRequest<>();
        // Each request writes into the repository's one LiveData, so repeated calls reach
        // observers already attached rather than needing new subscriptions.
        apiRequest.liveData = liveData;
        apiRequest.call = bffService.getStoreList(getSavedCarId());
        // enqueue returns at once, so the returned request holds a call still in flight; its
        // result reaches the LiveData later through ApiCallback.
        apiRequest.call.enqueue(new ApiCallback(apiRequest.liveData));
        return apiRequest;
    }
}
