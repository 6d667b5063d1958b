/*
 * Holds one LiveData for account-cancellation results, created together with the repository.
 * getCancelResult returns that same instance on each call, so all observers share it.
 */
package com.cylavik.nc.set.modules.security.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.set.network.SetKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class CancelAccountRepository extends SetKongRetrofitRepository {
    private final MutableLiveData<Resource<CommonModel>> cancelResult = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getCancelResult() {
        return cancelResult;
    }
}
