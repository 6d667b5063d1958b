/*
 * Submits clue data through clueService and delivers each response into the one LiveData given at
 * construction, so every submission updates the same observers.
 */
package com.cylavik.nc.carcompare.modules.detail.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.carcompare.network.CarCompareRetrofitRepository;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CluePlatformRepository extends CarCompareRetrofitRepository {

    private MutableLiveData<Resource<CluePlatformModel>> liveData;

    public CluePlatformRepository(MutableLiveData<Resource<CluePlatformModel>> data) {
        liveData = data;
    }

    /**
     * 上报线索
     */
    public void submitClue(String name, String phone, String cityCode, String source) {
        LiveDataResult<CluePlatformModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        // The service takes phone, name, source, cityCode, an order that differs from this
        // method's parameters; keep both in step when changing either.
        result.call = clueService.submitClue(phone, name, source, cityCode);
        result.call.enqueue(new ApiCallback<>(result.liveData));
    }
}
