/*
 * Salesman view model for live IM. It reads direct-connect results from the inherited repository,
 * requests them with a fixed type argument, and always reports itself as live IM.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.BaseSalesmanViewModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;

/**
 * 直播IM相关操作
 */
public class LiveIMViewModel extends BaseSalesmanViewModel {

    public <F extends BaseUiFragment> LiveIMViewModel(F fragment) {
        super(fragment);
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData() {
        // Null when the inherited repository is absent; requestDirectConnect needs it to be set.
        return repository == null ? null :
                repository.getModelLiveData();
    }

    public void requestDirectConnect() {
        repository.requestDirectConnect("2");
    }

    public boolean isLiveIM() {
        return true;
    }
}
