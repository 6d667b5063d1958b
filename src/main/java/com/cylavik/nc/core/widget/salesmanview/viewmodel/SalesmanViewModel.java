package com.cylavik.nc.core.widget.salesmanview.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The default data of the direct-connect entry: the default direct connect, requested when the
 * view model is made.
 */
public class SalesmanViewModel extends BaseSalesmanViewModel {

    public SalesmanViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        repository.requestDefaultDirectConnect();
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData() {
        return repository.getModelLiveData();
    }
}
