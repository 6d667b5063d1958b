/*
 * Direct-connect view model on top of SalesmanViewModel that reads the result from the inherited
 * repository and always reports the feature as enabled.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.SalesmanViewModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;

/**
 *  直连 ViewModel
 **/
public class LiveDirectConnectViewModel extends SalesmanViewModel {

    public <F extends BaseUiFragment> LiveDirectConnectViewModel(F fragment) {
        super(fragment);
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData() {
        // Null when the inherited repository is absent.
        return repository == null ? null : repository.getModelLiveData();
    }

    /**
     * Sends the request with the fixed argument "2"; its result arrives through
     * getDirectConnectLiveData.
     */
    public void requestDirectConnect() {
        repository.requestDirectConnect("2");
    }

    public boolean isDirectConnectEnabled() {
        return true;
    }

}
