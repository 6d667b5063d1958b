/*
 * Starts two network calls for the saved car id, one reading its compare status and one adding it
 * to comparison, and exposes a LiveData per call. Each LiveData is created once and reused, so
 * repeated calls feed the same observers; each method wraps its LiveData in an ApiRequest, builds
 * the call and enqueues it before returning.
 */
package com.cylavik.nc.detail.modules.headertext.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailNetworkRepository;
import com.cylavik.nc.detail.network.model.CompareInfo;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

/**
 * 车型宝Repository
 */

public class CompareRepository extends DetailNetworkRepository {

    /**
     * Created once in the constructor and shared by every fetchCompare call, so observers taken
     * from getCompareResult see each later result.
     */
    private final MutableLiveData<Resource<CompareInfo>> compareResult;
    private final MutableLiveData<Resource<CommonModel>> addResult;

    public CompareRepository() {
        this.compareResult = new MutableLiveData<>();
        this.addResult = new MutableLiveData<>();
    }

    public MutableLiveData<Resource<CompareInfo>> getCompareResult() {
        return compareResult;
    }

    public MutableLiveData<Resource<CommonModel>> getAddResult() {
        return addResult;
    }

    public ApiRequest<CompareInfo> fetchCompare() {
        ApiRequest<CompareInfo> apiRequest = new ApiRequest<>();
        apiRequest.liveData = compareResult;
        apiRequest.call = DetailNetworkRepository.requestCompareStatus(getSavedCarId());
        // Enqueueing runs the call asynchronously with a callback given the same LiveData; the
        // returned request already holds the call.
        apiRequest.call.enqueue(new ApiCallback(compareResult));
        return apiRequest;
    }

    /**
     * Mirrors fetchCompare but uses addResult, so add outcomes never mix with status outcomes.
     */
    public ApiRequest<CommonModel> addCompare() {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = addResult;
        apiRequest.call = DetailNetworkRepository.requestAddCompare(getSavedCarId());
        apiRequest.call.enqueue(new ApiCallback(addResult));
        return apiRequest;
    }
}
