/*
 * Starts asynchronous compare-list requests through the inherited compareService. Each method
 * returns both the pending call and a fresh MutableLiveData, which ApiCallback fills when the
 * response arrives.
 */
package com.cylavik.nc.carcompare.modules.list.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.carcompare.network.CarCompareRetrofitRepository;
import com.cylavik.nc.carcompare.network.model.CarCompareListModel;
import com.cylavik.nc.core.network.ApiCallback;

import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class CarCompareListRepository extends CarCompareRetrofitRepository {

    public LiveDataResult<CommonModel> searchCompareList(String keyword) {
        if(TextUtils.isEmpty(keyword)) {
            // Callers must handle null: a null or empty keyword sends no request.
            return null;
        }
        LiveDataResult<CommonModel> dataResult = new LiveDataResult<>();
        dataResult.liveData = new MutableLiveData<>();
        dataResult.call = compareService.deleteCompareCar(keyword);
        dataResult.call.enqueue(new ApiCallback<>(dataResult.liveData));
        return dataResult;
    }

    /**
     * Each call creates a new LiveData, so observers of an earlier result see nothing from this
     * request.
     */
    public LiveDataResult<CarCompareListModel> fetchCompareList() {
        LiveDataResult<CarCompareListModel> dataResult = new LiveDataResult<>();
        dataResult.liveData = new MutableLiveData<>();
        dataResult.call = compareService.getCompareList();
        dataResult.call.enqueue(new ApiCallback<>(dataResult.liveData));
        return dataResult;
    }

}
