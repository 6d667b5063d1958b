package com.cylavik.nc.carcompare.modules.detail.salesman;

import android.arch.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel2.Resource;

public class SalesmanViewModel extends com.cylavik.nc.core.widget.salesmanview.viewmodel.SalesmanViewModel {

    public <F extends BaseUiFragment> SalesmanViewModel(F fragment) {
        super(fragment);
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getQuoteLiveData() {
        return repository == null ? null : repository.getLiveData();
    }

    @Override
    public void requestQuote() {
        repository.load("1");
    }

    @Override
    public boolean isPreload() {
        return true;
    }
}
