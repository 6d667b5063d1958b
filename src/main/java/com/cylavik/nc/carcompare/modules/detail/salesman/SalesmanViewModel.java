/*
 * Adapts the shared salesman view model for this screen. Its live data comes from the inherited
 * repository, or is null when there is no repository, and requestQuote asks the repository for a
 * direct connection with the argument "1".
 */
package com.cylavik.nc.carcompare.modules.detail.salesman;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;

public class SalesmanViewModel extends com.cylavik.nc.core.widget.salesmanview.viewmodel.SalesmanViewModel {

    public <F extends BaseUiFragment> SalesmanViewModel(F fragment) {
        super(fragment);
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData() {
        return repository == null ? null : repository.getModelLiveData();
    }

    public void requestQuote() {
        repository.requestDirectConnect("1");
    }

    public boolean isPreload() {
        return true;
    }
}
