package com.cylavik.nc.core.widget.salesmanview.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.DirectConnectRepository;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

/**
 * The data of the direct-connect entry (SalesmanView): the view observes
 * getDirectConnectLiveData while its owner lives; a subclass decides what is requested.
 */
public abstract class BaseSalesmanViewModel implements IViewModel {

    protected final LifecycleOwner lifecycleOwner;
    protected final DirectConnectRepository repository = new DirectConnectRepository();

    public BaseSalesmanViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract LiveData<Resource<DirectConnectModel>> getDirectConnectLiveData();
}
