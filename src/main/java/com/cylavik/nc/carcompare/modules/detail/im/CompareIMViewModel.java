/*
 * ViewModel for the salesman view on the compare screen. It exposes the repository's
 * direct-connect LiveData and requests a direct connection with the argument "1".
 */
package com.cylavik.nc.carcompare.modules.detail.im;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.BaseSalesmanViewModel;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;

/**
 * 车款对比销售人员头像框ViewModel 实现ViewModel的方法
 */
public class CompareIMViewModel extends BaseSalesmanViewModel {



    public <F extends BaseUiFragment> CompareIMViewModel(F fragment) {
        super(fragment);
    }

    @Override
    public LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData() {
        // Returns null, not an empty LiveData, when the inherited repository is unset.
        return repository ==null ? null:repository.getModelLiveData();
    }

    public void requestConnect() {
        repository.requestDirectConnect("1");
    }

    public boolean isConnectEnabled() {
        return true;
    }
}
