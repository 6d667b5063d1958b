package com.cylavik.newcar.modules.mine.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.MineModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The mine page's item groups, from the older ApiService.
 */
public class MineInfoRepository extends BaseNetworkModel {

    public MineInfoRepository(Application application) {
        super();
    }

    public LiveData<Resource<MineModel>> requestMineInfo() {
        return enqueue(apiService.getMineInfo(), new MutableLiveData<Resource<MineModel>>());
    }
}
